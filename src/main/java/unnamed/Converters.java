package unnamed;

/** The converters of the animated value types. */
public final class Converters {
    public static final TwoWayConverter floatConverter = new TwoWayConverter(
            v -> new AnimationVector(((Number) v).floatValue()), v -> ((AnimationVector) v).get(0));

    public static final TwoWayConverter intConverter = new TwoWayConverter(
            v -> new AnimationVector(((Number) v).intValue()), v -> (int) ((AnimationVector) v).get(0));

    private Converters() {
    }
}
