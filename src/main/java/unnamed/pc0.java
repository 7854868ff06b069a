package unnamed;

/**
 * The node of a scrollable that brings children into view (ContentInViewNode): A queues the
 * requests, newest last; B is set while the focused child (bounds from z) is kept in view; C is
 * the viewport size (packed ints, -1 until placed); spec gives the distance to scroll for an
 * item along orientation; x is the reverse direction. No file builds a pc0, so its scrolling logic (w) stays unset.
 */
public class pc0 extends ModifierNode {
    public final hw A = new hw();
    public boolean B;
    public long C = -1L;
    public Function0 z;
    /** The scrolling logic this node brings requests into view through. */
    public h13 w;
    public boolean x;
    public Orientation orientation;
    public rw spec;

    public pc0(Orientation orientation, boolean reverseDirection, rw spec) {
        this.orientation = orientation;
        this.x = reverseDirection;
        this.spec = spec;
    }

    /** The viewport size as a size (packed floats). */
    public final long N0() {
        return OriginPacker.pack((float) (int) (C >> 32), (float) (int) C);
    }

    /** How far the viewport must move (an offset, packed floats) to show childBounds in a viewport of size. */
    public final long Q0(FloatRect childBounds, long size, long unused) {
        float distance = orientation == Orientation.Vertical
                ? distance(spec, childBounds.top, childBounds.bottom - childBounds.top, PackedOffset.yOf(size))
                : distance(spec, childBounds.left, childBounds.right - childBounds.left, PackedOffset.xOf(size));
        return orientation == Orientation.Vertical ? OriginPacker.pack(0.0f, distance) : OriginPacker.pack(distance, 0.0f);
    }

    /** Whether bounds already show in full (within half a pixel); mask bit 1 takes the viewport's size. */
    public static boolean O0(pc0 node, FloatRect bounds, long size, long unused, int mask) {
        long offset = node.Q0(bounds, (mask & 1) != 0 ? node.N0() : size, 0L);
        return Math.abs(PackedOffset.xOf(offset)) <= 0.5f && Math.abs(PackedOffset.yOf(offset)) <= 0.5f;
    }

    /**
     * The scroll still needed to show the newest request's bounds (else the focused child's, while
     * it is tracked); 0 before the node is placed or when there is nothing to show.
     */
    public static float M0(pc0 node, rw spec, long unused) {
        if (node.C == -1L || node.C == 0L) {
            return 0.0f;
        }
        FloatRect rect = null;
        ItemVector requests = node.A.a;
        for (int i = requests.j - 1; i >= 0 && rect == null; i--) {
            rect = (FloatRect) ((BoundsRequest) requests.h[i]).bounds.a();
        }
        if (rect == null && node.B && node.z != null) {
            rect = (FloatRect) node.z.a();
        }
        if (rect == null) {
            return 0.0f;
        }
        long size = node.N0();
        return node.orientation == Orientation.Vertical
                ? distance(spec, rect.top, rect.bottom - rect.top, PackedOffset.yOf(size))
                : distance(spec, rect.left, rect.right - rect.left, PackedOffset.xOf(size));
    }

    private static float distance(rw spec, float offset, float size, float containerSize) {
        return spec != null ? spec.a(offset, size, containerSize) : PagerSnap.defaultDistance(offset, size, containerSize);
    }
}
