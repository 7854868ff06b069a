package unnamed;

/**
 * The value that DbActionFunction kinds 13 and 14 (a lazy list's default item list and index)
 * read from kp1.a before they return: the read only makes sure kp1 is initialised; no member is used.
 */
public final class zo1 {
}
