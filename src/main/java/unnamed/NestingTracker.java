package unnamed;

/**
 * An observer of state reads that counts how deeply it is inside derived-state calculations
 * (CounterRef adjusts it around each one), so that reads made there can be told apart.
 */
public class NestingTracker {
    public int nestingCount;
}
