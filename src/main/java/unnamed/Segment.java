package unnamed;

/** A piece of a Buffer2: the bytes data[pos, limit), linked in the buffer's circular list. */
public final class Segment {
    public static final int SIZE = 8192;
    public final byte[] data = new byte[SIZE];
    public int pos;
    public int limit;
    public Segment next;
    public Segment prev;

    public Segment() {
    }

    /** A layout-rect segment of a ChainedNode: another class under this name; nothing makes one yet. */
    public Segment(long start, long end, long timeStart, long timeEnd, long sequence, float[] values, LayerRef layer) {
        throw new IllegalStateException("Segment of a ChainedNode: only ChainedNode makes one, and no file builds a ChainedNode");
    }

    /** Unlinks this segment and returns the one after it, or null when it was the only one. */
    public Segment pop() {
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /** Links segment after this one and returns it. */
    public Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
