package unnamed;

/** HTTP header parsing helpers: the empty byte array and non-negative int of a directive's value. */
public final class ParseUtils {
    public static final byte[] a = new byte[0];

    private ParseUtils() {
    }

    /** value as an int kept within 0..Integer.MAX_VALUE; defaultValue when it is missing or not a number. */
    public static int m(int defaultValue, String value) {
        if (value == null) {
            return defaultValue;
        }
        try {
            long parsed = Long.parseLong(value);
            return parsed > Integer.MAX_VALUE ? Integer.MAX_VALUE : parsed < 0 ? 0 : (int) parsed;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
