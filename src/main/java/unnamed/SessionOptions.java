package unnamed;

/** The signer session's options, carried into the catalog screen state (UpdateStateContinuation); callers use no member. */
public final class SessionOptions {}
