package unnamed;

/** The unit of a TextUnit, kept as the type bits of the packed long: 0 Unspecified, Sp, Em. */
public final class TextUnitType {
    public static final long UNSPECIFIED = 0L;
    public static final long SP = 1L << 32;
    public static final long EM = 2L << 32;

    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }

    public static boolean a(long a, long b) {
        return a == b;
    }

    public static String describe(long type) {
        return type == SP ? "Sp" : type == EM ? "Em" : "Unspecified";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextUnitType && ((TextUnitType) other).type == type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(type);
    }

    @Override
    public String toString() {
        return describe(type);
    }
}
