package unnamed;

/** Text unit helpers of the source rows (see TextUnits). */
public final class InfoRows {
    private InfoRows() {
    }

    public static long sp(double value) {
        return TextUnits.sp(value);
    }

    /** value in the unit type given by type's unit bits. */
    public static long pack(float value, long type) {
        return TextUnits.pack(type, value);
    }

    /** Arithmetic needs a unit: an unspecified text unit is refused. */
    public static void checkArithmetic(long unit) {
        if (!TextUnits.isSpecified(unit)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
