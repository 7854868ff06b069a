package unnamed;

/**
 * How a lazy value guards its initializer against threads: under a lock, by publishing the first
 * stored result, or not at all.
 */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
