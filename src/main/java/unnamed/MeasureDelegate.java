/*
 * Answers measure, intrinsic-size and alignment-line queries for the layout node reached through
 * the coordinator field v as v.v. The four intrinsic methods take the measure policy from the
 * node's t() result and pass it the node's L.d, its l() list and the given size. e sets every
 * child's M.q delegate to NotUsed, then measures through the node's C and stores the result with
 * hx1.J0. p0 runs the M.q delegate's p() while r is set on n().a0, then looks up the line's
 * position in the resulting alignment lines.
 */
package unnamed;

public final class MeasureDelegate extends hx1 {
    public MeasureDelegate(NodeCoordinator coordinator) {
        super(coordinator);
    }

    @Override
    public final void K0() {
        lx1 passDelegate = v.v.M.q;
        passDelegate.x0();
    }

    @Override
    public final int O(int i) {
        pm2 intrinsics = v.v.t();
        MeasurePolicy policy = intrinsics.o();
        LayoutNode node = (LayoutNode) intrinsics.h;
        return policy.j(node.L.d, node.l(), i);
    }

    @Override
    public final int U(int i) {
        pm2 intrinsics = v.v.t();
        MeasurePolicy policy = intrinsics.o();
        LayoutNode node = (LayoutNode) intrinsics.h;
        return policy.b(node.L.d, node.l(), i);
    }

    @Override
    public final int W(int i) {
        pm2 intrinsics = v.v.t();
        MeasurePolicy policy = intrinsics.o();
        LayoutNode node = (LayoutNode) intrinsics.h;
        return policy.h(node.L.d, node.l(), i);
    }

    @Override
    public final nk2 e(long constraints) {
        // The same constraints given to n0 are later passed to node.C.g.
        n0(constraints);
        NodeCoordinator coordinator = this.v;
        ItemVector children = coordinator.v.y();
        Object[] content = children.h;
        int size = children.j;
        // Every child's q is set to NotUsed ahead of the C.g call, with no child skipped; an empty
        // child vector runs no iterations.
        for (int index = 0; index < size; index++) {
            lx1 passDelegate = ((LayoutNode) content[index]).M.q;
            passDelegate.q = qn1.NotUsed;
        }
        LayoutNode node = coordinator.v;
        hx1.J0(this, node.C.g(this, node.l(), constraints));
        return this;
    }

    @Override
    public final int f(int i) {
        pm2 intrinsics = v.v.t();
        MeasurePolicy policy = intrinsics.o();
        LayoutNode node = (LayoutNode) intrinsics.h;
        return policy.a(node.L.d, node.l(), i);
    }

    @Override
    public final int p0(AlignmentLine alignmentLine) {
        lx1 passDelegate = v.v.M.q;
        tn1 alignmentLines = passDelegate.z;
        // The alignment lines are flagged only when r is false. During LookaheadMeasuring the
        // lines' f is set, and also the layout delegate's f and g when the lines' b is set; in any
        // other state only the lines' g is set.
        if (!passDelegate.r) {
            wn1 layoutDelegate = passDelegate.m;
            if (layoutDelegate.d == on1.LookaheadMeasuring) {
                alignmentLines.f = true;
                if (alignmentLines.b) {
                    layoutDelegate.f = true;
                    layoutDelegate.g = true;
                }
            } else {
                alignmentLines.g = true;
            }
        }
        // a0 is read again after p() instead of reusing lookahead, so r is cleared on whatever
        // n().a0 holds once p() returns.
        fx1 lookahead = passDelegate.n().a0;
        if (lookahead != null) {
            lookahead.r = true;
        }
        passDelegate.p();
        fx1 lookaheadAfter = passDelegate.n().a0;
        if (lookaheadAfter != null) {
            lookaheadAfter.r = false;
        }
        Integer position = (Integer) alignmentLines.i.get(alignmentLine);
        int intValue;
        if (position != null) {
            intValue = position;
        } else {
            // A line missing from the map yields Integer.MIN_VALUE, which is still passed to A.h
            // and returned.
            intValue = Integer.MIN_VALUE;
        }
        A.h(intValue, alignmentLine);
        return intValue;
    }
}
