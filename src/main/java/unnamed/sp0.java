package unnamed;

/**
 * A length of time packed in one long (see ComposeUtils2.toDuration): nanoseconds shifted left
 * with the low bit 0, or, beyond the nanosecond range, milliseconds shifted left with the low bit
 * 1. The largest millisecond count, 2^62 - 1, stands for an infinite duration.
 */
public final class sp0 {
    private static final long MAX_MILLIS = 4611686018427387903L;
    /** The companion object. */
    public static final k3 i = new k3();
    public final long rawValue;

    public sp0(long rawValue) {
        this.rawValue = rawValue;
    }

    private static boolean isInfinite(long raw) {
        return (raw & 1) == 1 && Math.abs(raw >> 1) == MAX_MILLIS;
    }

    /** Whether two packed durations are equal. */
    public static boolean d(long a, long b) {
        return a == b;
    }

    /** The whole milliseconds in a packed duration, rounded toward zero. */
    public static long e(long raw) {
        if (isInfinite(raw)) {
            return raw > 0 ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        return (raw & 1) == 1 ? raw >> 1 : (raw >> 1) / 1_000_000L;
    }

    /**
     * Formats a packed duration as "1d 2h 3m 4.5s": parts from the first to the last non-zero
     * one. A duration under a second uses one unit of ms, us or ns, e.g. "200ms" or "1.5us".
     * A negative one with several parts prints as "-(1h 30m)".
     */
    public static String k(long raw) {
        if (raw == 0) {
            return "0s";
        }
        if (isInfinite(raw)) {
            return raw > 0 ? "Infinity" : "-Infinity";
        }
        long v = Math.abs(raw >> 1);
        boolean millis = (raw & 1) == 1;
        long ms = millis ? v : v / 1_000_000L;
        long nanos = millis ? ms % 1000 * 1_000_000L : v % 1_000_000_000L;
        long[] parts = {ms / 86_400_000L, ms / 3_600_000L % 24, ms / 60_000L % 60, ms / 1000 % 60};
        String[] units = {"d", "h", "m", "s"};
        int first = -1;
        int last = -1;
        for (int n = 0; n < 4; n++) {
            if (parts[n] != 0 || (n == 3 && nanos != 0)) {
                first = first < 0 ? n : first;
                last = n;
            }
        }
        StringBuilder out = new StringBuilder(raw < 0 ? "-" : "");
        for (int n = first; n < last; n++) {
            out.append(parts[n]).append(units[n]).append(' ');
        }
        if (last < 3) {
            out.append(parts[last]).append(units[last]);
        } else if (first < 3 || parts[3] != 0) {
            fraction(out, parts[3], nanos, 9, "s");
        } else if (nanos >= 1_000_000) {
            fraction(out, nanos / 1_000_000, nanos % 1_000_000, 6, "ms");
        } else if (nanos >= 1_000) {
            fraction(out, nanos / 1_000, nanos % 1_000, 3, "us");
        } else {
            out.append(nanos).append("ns");
        }
        return raw < 0 && first < last ? out.insert(1, '(').append(')').toString() : out.toString();
    }

    /** Appends whole.frac with trailing zeros cut; more than two digits are kept in groups of 3. */
    private static void fraction(StringBuilder out, long whole, long frac, int width, String unit) {
        out.append(whole);
        if (frac != 0) {
            String digits = String.format("%0" + width + "d", frac).replaceAll("0+$", "");
            int keep = digits.length() < 3 ? digits.length() : (digits.length() + 2) / 3 * 3;
            out.append('.').append((digits + "00").substring(0, keep));
        }
        out.append(unit);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof sp0 other && other.rawValue == rawValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(rawValue);
    }

    @Override
    public String toString() {
        return k(rawValue);
    }
}
