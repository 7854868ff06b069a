package unnamed;

/** A scroll scope: scrolls by a packed offset delta from a source (1: user input), giving back what it consumed. */
public interface AnimationTarget {
    long applyDelta(long delta, int source);
}
