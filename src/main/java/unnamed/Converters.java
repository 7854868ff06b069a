package unnamed;

/** The converters of the animated value types. */
public final class Converters {
    public static final TwoWayConverter floatConverter = new TwoWayConverter(
            v -> new AnimationVector(((Number) v).floatValue()), v -> ((AnimationVector) v).get(0));

    public static final TwoWayConverter intConverter = new TwoWayConverter(
            v -> new AnimationVector(((Number) v).intValue()), v -> (int) ((AnimationVector) v).get(0));

    private Converters() {
    }

    /** Packed int sizes (width high, height low), animated as two floats and rounded back. */
    public static final TwoWayConverter intSizeConverter = new TwoWayConverter(
            v -> new AnimationVector((float) (((LongResult) v).packed >> 32), (float) (int) ((LongResult) v).packed),
            v -> new LongResult(RangePacker.pack(Math.round(((AnimationVector) v).get(0)), Math.round(((AnimationVector) v).get(1)))));
}
