package unnamed;

/** Animated values of the navigation bar (see qe). */
public final class AnimationSpecsKt {
    /** The default spring of animate*AsState. */
    public static final RememberedSpring defaultSpring = qe.a;

    private AnimationSpecsKt() {
    }

    public static State animateValue(Object target, TwoWayConverter converter, MotionSpec spec, Float threshold,
            String label, Composer composer, int changed, int defaults) {
        return qe.b(target, converter, spec, threshold, label, composer, changed, defaults);
    }
}
