package unnamed;

import java.util.ArrayDeque;

/** Keeps up to 64 KiB of unused segments for reuse. */
public final class SegmentPool {
    private static final int MAX_SEGMENTS = 8;
    private static final ArrayDeque<Segment> pool = new ArrayDeque<>();

    private SegmentPool() {
    }

    public static Segment take() {
        synchronized (pool) {
            Segment segment = pool.poll();
            return segment != null ? segment : new Segment();
        }
    }

    /** The segment must already be unlinked from its buffer. */
    public static void recycle(Segment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("segment is still linked");
        }
        segment.pos = 0;
        segment.limit = 0;
        synchronized (pool) {
            if (pool.size() < MAX_SEGMENTS) {
                pool.push(segment);
            }
        }
    }
}
