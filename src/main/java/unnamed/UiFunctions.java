package unnamed;

/** Sp text units under these names (see TextUnits). */
public final class UiFunctions {
    private UiFunctions() {
    }

    public static long sp(double value) {
        return TextUnits.sp(value);
    }

    public static long spFromInt(int value) {
        return TextUnits.sp(value);
    }
}
