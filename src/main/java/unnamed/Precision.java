package unnamed;

/** How exactly an image request must match its target size: EXACT, INEXACT, or chosen from the target. */
public enum Precision {
    EXACT,
    INEXACT,
    AUTOMATIC
}
