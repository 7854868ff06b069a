package unnamed;

import java.util.HashMap;

/**
 * What a coordinator (v) measures and places in a lookahead pass (LookaheadDelegate): its own
 * result, position and line positions, in a measure scope that looks ahead. Subclasses measure
 * (e), place what they measured (K0) and work out a line's position (p0); A caches the positions
 * found since the last measure.
 */
public abstract class hx1 extends fx1 implements Measurable, MeasureScope {
    public final NodeCoordinator v;
    public final LinePositions A = new LinePositions();
    public PagedSource result;
    public long position;

    public hx1(NodeCoordinator coordinator) {
        this.v = coordinator;
    }

    /** Sets the result of a measure: its size, and no line positions found yet. */
    public static void J0(hx1 delegate, PagedSource result) {
        delegate.result = result;
        delegate.A.clear();
        delegate.m0((long) result.getCount() << 32 | (result.getIndex() & 0xFFFFFFFFL));
    }

    public abstract void K0();

    public abstract int p0(AlignmentLine line);

    @Override
    public void i0(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        K0();
    }

    @Override
    public int Z(AlignmentLine line) {
        Integer cached = A.get(line);
        return cached != null ? cached : p0(line);
    }

    /** Intrinsic sizes: each is asked of the node's policy by one short name (O, U, W, f). */
    public abstract int O(int height);

    public abstract int U(int height);

    public abstract int W(int width);

    public abstract int f(int width);

    @Override
    public int minIntrinsicWidth(int height) {
        return O(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return U(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return W(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return f(width);
    }

    @Override
    public Object parentData() {
        return v.parentData();
    }

    @Override
    public boolean isLookahead() {
        return true;
    }

    @Override
    public float b() {
        return v.b();
    }

    @Override
    public float m() {
        return v.m();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return v.getLayoutDirection();
    }

    @Override
    public dn1 x0() {
        return v;
    }

    @Override
    public fx1 D0() {
        fx1 around = v.D0();
        return around == null ? null : ((NodeCoordinator) around).a0;
    }

    @Override
    public LayoutNode B0() {
        return v.layoutNode;
    }

    /** Line positions by line; h stores one. */
    public static final class LinePositions extends HashMap<AlignmentLine, Integer> {
        public void h(int position, AlignmentLine line) {
            put(line, position);
        }
    }
}
