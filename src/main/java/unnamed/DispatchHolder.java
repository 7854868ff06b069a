package unnamed;

/** A range still open in an AnnotatedStringBuilder; end stays MIN_VALUE until it is popped. */
public final class DispatchHolder {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public DispatchHolder(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** Bit 4 of the mask leaves the range open; the tag is empty. */
    public DispatchHolder(Object item, int start, int end, int mask) {
        this(item, start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, "");
    }

    /** The closed range; an open one ends at defaultEnd. */
    public AnnotatedRange toRange(int defaultEnd) {
        int closedEnd = end == Integer.MIN_VALUE ? defaultEnd : end;
        if (closedEnd == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new AnnotatedRange(item, start, closedEnd, tag);
    }
}
