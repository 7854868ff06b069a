package unnamed;

/**
 * The order of a file tree walk; BOTTOM_UP gives a directory after its contents.
 */
public enum WalkOrder {
    BOTTOM_UP
}
