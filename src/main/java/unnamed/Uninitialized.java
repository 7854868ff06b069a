package unnamed;

/**
 * Marks a lazy value that is not computed yet, so that null stays a legal computed value.
 */
public enum Uninitialized {
    UNSET
}
