package unnamed;

/** The filter an incoming event is processed with (StateLambda kinds 14 and 15, QueueOps.processEntry); callers use no member yet. */
public final class Filter {}
