package unnamed;

import java.util.Map;

/**
 * A layout node as its parent measures and places it in a lookahead pass (LookaheadPassDelegate):
 * the lookahead delegate of its outer coordinator does the work. q tells where the parent
 * measured it, z holds its alignment lines, r is raised while a line query lays it out.
 */
public final class lx1 extends nk2 implements Measurable {
    public final LayoutNode node;
    public final wn1 m;
    public qn1 q = qn1.NotUsed;
    public final tn1 z = new tn1();
    public boolean r;
    public long position;

    public lx1(LayoutNode node, wn1 delegate) {
        this.node = node;
        this.m = delegate;
    }

    /** The node's inner coordinator, whose lookahead delegate measures the children. */
    public NodeCoordinator n() {
        return node.innerCoordinator;
    }

    private hx1 outer() {
        return (hx1) node.outerCoordinator.a0;
    }

    @Override
    public nk2 e(long constraints) {
        wn1 parent = node.parent == null ? null : node.parent.M;
        if (parent != null) {
            q = parent.d == on1.LookaheadMeasuring ? qn1.InMeasureBlock : qn1.InLayoutBlock;
        }
        n0(constraints);
        m.d = on1.LookaheadMeasuring;
        try {
            m0(outer().e(constraints).j);
        } finally {
            m.d = on1.Idle;
        }
        z.b = true;
        return this;
    }

    @Override
    public void i0(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        outer().i0(position, zIndex, layerBlock);
    }

    /** Places the children as the lookahead measure of the node placed them. */
    public void x0() {
        m.d = on1.LookaheadLayingOut;
        try {
            ((hx1) n().a0).result.refresh();
        } finally {
            m.d = on1.Idle;
        }
        m.f = false;
    }

    /**
     * Lays the children out and works the alignment lines out again: the node's own, then each
     * line of the children it measured at their positions, merged by the line.
     */
    public void p() {
        x0();
        z.i.clear();
        z.i.putAll(((hx1) n().a0).result.getAttributes());
        for (LayoutNode child : node.children) {
            lx1 lookahead = child.M.q;
            if (lookahead.q == qn1.NotUsed || lookahead.outer().result == null) {
                continue;
            }
            for (Object entry : lookahead.outer().result.getAttributes().entrySet()) {
                AlignmentLine line = (AlignmentLine) ((Map.Entry) entry).getKey();
                int offset = line.b == 0 ? (int) lookahead.position : (int) (lookahead.position >> 32);
                int position = (Integer) ((Map.Entry) entry).getValue() + offset;
                Integer before = z.i.get(line);
                z.i.put(line, before == null || line.a == null ? position
                        : ((Number) line.a.invoke(before, position)).intValue());
            }
        }
        z.b = false;
        m.g = false;
    }

    @Override
    public int Z(AlignmentLine line) {
        return outer().Z(line);
    }

    @Override
    public Object parentData() {
        return node.parentData();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return outer().minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return outer().maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return outer().minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return outer().maxIntrinsicHeight(width);
    }
}
