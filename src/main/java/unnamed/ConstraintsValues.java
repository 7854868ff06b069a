/*
 * Pass-throughs to Constraints' static readers of the four packed bounds.
 */
package unnamed;

/** The bounds of packed constraints (see Constraints). */
public final class ConstraintsValues {
    private ConstraintsValues() {
    }

    public static int minWidth(long constraints) {
        return Constraints.minWidth(constraints);
    }

    /**
     * A stored max of 0 decodes to Integer.MAX_VALUE, meaning unbounded rather than a size.
     */
    public static int maxWidth(long constraints) {
        return Constraints.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return Constraints.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return Constraints.maxHeight(constraints);
    }
}
