package unnamed;

/** Static helpers merged into one class: fade transitions. */
public final class ks0 {
    private ks0() {
    }

    /** fadeIn(spec): content fades in from alpha 0 (mask bit 2: the default alpha). */
    public static EnterTransition a(RememberedSpring spec, int mask) {
        return new EnterTransition(new TransitionData(new FadeTransition(0.0f, spec), null, null, null, null, 126));
    }

    /** fadeOut(spec): content fades out to alpha 0 (mask bit 2: the default alpha). */
    public static ExitTransition b(RememberedSpring spec, int mask) {
        return new ExitTransition(new TransitionData(new FadeTransition(0.0f, spec), null, null, null, null, 126));
    }

    /** The converter of transform origins (pivot fractions packed as two floats) that scale transitions animate. */
    public static final TwoWayConverter a = new TwoWayConverter(
            v -> new AnimationVector(Float.intBitsToFloat((int) ((Long) v >> 32)), Float.intBitsToFloat((int) (long) (Long) v)),
            v -> TransformOrigins.of(((AnimationVector) v).get(0), ((AnimationVector) v).get(1)));
}
