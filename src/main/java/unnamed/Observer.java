package unnamed;

/** Something that is told of events; EventListener is its one-callback form. */
public interface Observer {
}
