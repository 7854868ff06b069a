package unnamed;

/** A condition checked on demand. */
public interface cu {
    boolean a();
}
