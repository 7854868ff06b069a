package unnamed;

/** Shows short messages for the zap sheet's copy action (ThreeArgAction kind 1); callers use no member yet. */
public final class Toaster {}
