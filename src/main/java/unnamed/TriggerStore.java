package unnamed;

/** A value saved across a suspension by SuspendContinuation; callers use no member. */
public final class TriggerStore {}
