package unnamed;

/**
 * Bytes kept in segments: l holds the segments, m their directory (for each segment the
 * cumulative end offset, then each segment's start position in its array).
 */
public final class BinaryIndex {
    public final byte[][] l;
    public final int[] m;

    public BinaryIndex(byte[][] l, int[] m) {
        this.l = l;
        this.m = m;
    }
}
