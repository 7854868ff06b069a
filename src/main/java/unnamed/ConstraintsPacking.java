/*
 * Reads bounds of packed constraints straight from the long through Constraints, and tests whether
 * an axis is fixed, so no Constraints object is built.
 */
package unnamed;

/** Reads of packed constraints under the names the lazy grid uses. */
public final class ConstraintsPacking {
    private ConstraintsPacking() {
    }

    /**
     * Constraints.of rejects an infinite min, so an axis with an unbounded max is never fixed.
     */
    public static boolean hasFixedWidth(long constraints) {
        return Constraints.minWidth(constraints) == Constraints.maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return Constraints.minHeight(constraints) == Constraints.maxHeight(constraints);
    }

    public static int minWidth(long constraints) {
        return Constraints.minWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return Constraints.minHeight(constraints);
    }
}
