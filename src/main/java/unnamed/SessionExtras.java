package unnamed;

/** The signer session's extras, carried into the catalog screen state (UpdateStateContinuation); callers use no member. */
public final class SessionExtras {}
