package unnamed;

/** How an image request fits the target size: FILL covers it, FIT stays inside it. */
public enum Scale {
    FILL,
    FIT
}
