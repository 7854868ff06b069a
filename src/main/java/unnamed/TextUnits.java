/*
 * Builds and reads TextUnit longs: pack ORs a type constant with the raw float bits, the sp and em
 * helpers choose the type, type masks the type bits back out, and getValue reads the low 32 bits
 * as a float.
 */
package unnamed;

/**
 * Text sizes packed in a long (TextUnit): the unit type in bits 32-39, the float value's bits in
 * the low 32 bits. Unspecified is type 0 with a NaN value.
 */
public final class TextUnits {
    public static final long UNSPECIFIED = pack(TextUnitType.UNSPECIFIED, Float.NaN);
    public static final TextUnitType[] TYPES = {new TextUnitType(TextUnitType.UNSPECIFIED), new TextUnitType(TextUnitType.SP), new TextUnitType(TextUnitType.EM)};
    static final long TYPE_MASK = 0xFF00000000L;

    private TextUnits() {
    }

    public static long pack(long type, float value) {
        // Masking the raw bits keeps a negative float's sign from spreading into the type bits;
        // sp(16) gives 0x141800000.
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(double value) {
        return pack(TextUnitType.SP, (float) value);
    }

    public static long sp(int value) {
        // The int widens to float here, so magnitudes above 2^24 can lose precision.
        return pack(TextUnitType.SP, value);
    }

    public static long spInt(int value) {
        return sp(value);
    }

    public static long spDecimal(double value) {
        return sp(value);
    }

    public static long em(double value) {
        return pack(TextUnitType.EM, (float) value);
    }

    public static long type(long unit) {
        return unit & TYPE_MASK;
    }

    public static float getValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static boolean isSpecified(long unit) {
        // Only the type bits decide: a type-0 long holding any number still counts as unspecified.
        return type(unit) != TextUnitType.UNSPECIFIED;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String toDisplayString(long unit) {
        long type = type(unit);
        return type == TextUnitType.SP ? getValue(unit) + ".sp" : type == TextUnitType.EM ? getValue(unit) + ".em" : "Unspecified";
    }
}
