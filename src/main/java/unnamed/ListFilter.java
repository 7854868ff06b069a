package unnamed;

/** The catalog list's filter, carried into the catalog screen state (UpdateStateContinuation); callers use no member. */
public final class ListFilter {}
