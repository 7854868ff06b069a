package unnamed;

/**
 * Enums that the build stores as ints keep ordinal + 1, so that 0 stands for null.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The ordinal of a stored value: 3 gives 2. A null value (0) fails. */
    public static int ordinalOf(int value) {
        return Helpers.toIndex(value);
    }
}
