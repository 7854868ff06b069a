package unnamed;

/** An in-flight operation a request carries (StateLambda kind 13): a timeout is posted only when one is present; callers use no member. */
public final class ActiveFlag {}
