package unnamed;

/** The default easing of animations (see EasingDefaults.standard). */
public final class EasingValues {
    public static final EasingCurve DEFAULT = EasingDefaults.standard;

    private EasingValues() {
    }
}
