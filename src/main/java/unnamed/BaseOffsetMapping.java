package unnamed;

/** Maps packed offsets from one offset range to another; length is the mapped span. */
public abstract class BaseOffsetMapping {
    public final OffsetRange from;
    public final OffsetRange to;
    public final int length;

    public BaseOffsetMapping(OffsetRange from, OffsetRange to, int length) {
        this.from = from;
        this.to = to;
        this.length = length;
    }

    public abstract long mapOffset(long offset);
}
