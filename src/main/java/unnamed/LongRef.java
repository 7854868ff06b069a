package unnamed;

/**
 * A mutable long shared between a block and the lambdas it creates.
 */
public final class LongRef {
    public long value;
}
