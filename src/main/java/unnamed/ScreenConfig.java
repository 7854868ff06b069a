package unnamed;

/** The catalog screen's configuration, carried into its state (UpdateStateContinuation); callers use no member. */
public final class ScreenConfig {}
