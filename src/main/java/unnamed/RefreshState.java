package unnamed;

/** The catalog refresh state, carried into the catalog screen state (UpdateStateContinuation); callers use no member. */
public final class RefreshState {}
