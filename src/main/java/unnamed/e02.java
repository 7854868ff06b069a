package unnamed;

/** Kotlin rounding to whole numbers, and closing with a cause. */
public final class e02 {
    private e02() {
    }

    /** The nearest int, halves rounding up; NaN fails. */
    public static int E(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int D(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static long F(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static void s(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    /** Keys of the text context menu's cut, copy, paste and autofill items. */
    public static final Object n = new Object(), o = new Object(), p = new Object(), r = new Object();

    /** An int size (width high, height low) as a float size. */
    public static long K(long intSize) {
        return OriginPacker.pack((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
