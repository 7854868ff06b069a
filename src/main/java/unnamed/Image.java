package unnamed;

/** A decoded image that the loader hands to its targets. */
public interface Image {
}
