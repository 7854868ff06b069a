package unnamed;

/** Where a ChainedNode hands the bounds of its node (a segment: start, end, times, values). */
public interface Sink {
    void accept(Object bounds);
}
