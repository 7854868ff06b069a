package unnamed;

/** Kotlin's until; its other members come with the Compose and Room layers. */
public final class CommonFunctions {
    /** The converter of animated floats (merged here). */
    public static final TwoWayConverter defaultMode = Converters.floatConverter;
    /** The converter of animated Dp values (merged here). */
    public static final TwoWayConverter dpConverter = new TwoWayConverter(
            d -> new AnimationVector(((DpValue) d).value), v -> new DpValue(((AnimationVector) v).get(0)));
    private CommonFunctions() {
    }

    /** from up to but not including to: rangeUntil(0, 6) is 0..5. */
    public static IntRange rangeUntil(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return IntRange.EMPTY;
        }
        return new IntRange(from, to - 1, 1);
    }
}
