/*
 * Static arithmetic on longs that pack two values: offsets with x and y coordinates, and durations
 * whose lowest bit picks the unit.
 */
package unnamed;

/** Packed offset math (x high, y low). */
public final class OffsetMath {
    private OffsetMath() {
    }

    /** copy() with defaults: bit 1 of mask keeps x, bit 2 keeps y; the other takes value. */
    public static long copy(long offset, float value, int mask) {
        return OriginPacker.pack((mask & 1) != 0 ? PackedOffset.xOf(offset) : value,
                (mask & 2) != 0 ? PackedOffset.yOf(offset) : value);
    }

    public static long times(float factor, long offset) {
        return OriginPacker.pack(PackedOffset.xOf(offset) * factor, PackedOffset.yOf(offset) * factor);
    }

    /** Sums two packed durations (sp0): kept in nanoseconds while the sum fits, else in milliseconds. */
    public static long plus(long a, long b) {
        long maxMillis = 4611686018427387903L;
        // A duration holds its value in the upper 63 bits and sets bit 0 for milliseconds; a
        // milliseconds value whose magnitude is maxMillis is infinite.
        boolean aInf = (a & 1) == 1 && Math.abs(a >> 1) == maxMillis;
        if (aInf) {
            // An infinite a wins unless b is infinite with the opposite sign, as in plus infinity
            // with minus infinity, which throws below.
            if (!((b & 1) == 1 && Math.abs(b >> 1) == maxMillis) || (a ^ b) >= 0) {
                return a;
            }
            throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
        }
        if ((b & 1) == 1 && Math.abs(b >> 1) == maxMillis) {
            return b;
        }
        long av = a >> 1;
        long bv = b >> 1;
        long maxNanos = 4611686018426999999L;
        long maxNanosInMillis = maxNanos / 1_000_000L;
        if ((a & 1) == (b & 1)) {
            long sum = av + bv;
            if ((a & 1) == 0) {
                // Both values are in nanoseconds: 3 ns (encoded 6) plus 5 ns (encoded 10) gives
                // 16, that is 8 ns; a sum beyond maxNanos falls back to whole milliseconds.
                return sum >= -maxNanos && sum <= maxNanos ? sum << 1 : ((sum / 1_000_000L) << 1) + 1;
            }
            return sum >= -maxNanosInMillis && sum <= maxNanosInMillis ? (sum * 1_000_000L) << 1
                    : (Math.max(-maxMillis, Math.min(maxMillis, sum)) << 1) + 1;
        }
        long millis = (a & 1) == 1 ? av : bv;
        long nanos = (a & 1) == 1 ? bv : av;
        long sumMillis = millis + nanos / 1_000_000L;
        if (sumMillis >= -maxNanosInMillis && sumMillis <= maxNanosInMillis) {
            // Mixed units: 2 ms (encoded 5) plus 1 500 000 ns gives sumMillis 3 and a result of 3
            // 500 000 ns, kept in nanoseconds.
            return (sumMillis * 1_000_000L + nanos % 1_000_000L) << 1;
        }
        return (Math.max(-maxMillis, Math.min(maxMillis, sumMillis)) << 1) + 1;
    }
}
