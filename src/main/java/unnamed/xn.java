package unnamed;

/** Static helpers under their short names: C makes a composition local with a default factory. */
public final class xn {
    private xn() {
    }

    public static ProvidableCompositionLocal C(Function0 defaultFactory) {
        return new ProvidableCompositionLocal(defaultFactory);
    }

    /**
     * R: value units as a packed duration (sp0): nanoseconds shifted left while they stay within
     * 4611686018426999999, else milliseconds shifted left with the low bit set. The first commit's
     * ComposeUtils2.toDuration (pending) is the full form; R delegates to it once it compiles.
     */
    public static long R(int value, vp0 unit) {
        long nanos = java.util.concurrent.TimeUnit.NANOSECONDS.convert(value, unit.h);
        if (nanos >= -4611686018426999999L && nanos <= 4611686018426999999L) {
            return nanos << 1;
        }
        return java.util.concurrent.TimeUnit.MILLISECONDS.convert(value, unit.h) << 1 | 1;
    }
}
