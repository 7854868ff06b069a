package unnamed;

/** A decoded image that the loader hands to its targets (see ImageSource2). */
public interface Image extends ImageSource2 {
}
