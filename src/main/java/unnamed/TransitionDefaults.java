package unnamed;

/** Default specs of content transitions. */
public final class TransitionDefaults {
    /** The spring of slide offsets: medium-low stiffness, settling within one pixel on each axis. */
    public static final SpringSpec offsetSpec = new SpringSpec(1.0f, 400.0f, Long.valueOf((1L << 32) | 1L));

    private TransitionDefaults() {
    }
}
