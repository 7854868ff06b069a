/*
 * Modifier node linked to two nodes of its own type, v and w, along which it forwards calls. M0
 * asks v, or w when v is null, and gives false when both are null. N0 and Q0 prefer w and fall
 * back to v. O0 runs on both and then clears v. P0 chooses v again for a bb and moves the N0, P0
 * and O0 calls between the old and new nodes, while F0 clears both links.
 */
package unnamed;

public final class nn0 extends ModifierNode implements xp3, v02 {
    public nn0 v;
    public nn0 w;
    public long x;

    @Override
    public final void F0() {
        w = null;
        v = null;
    }

    public final boolean M0() {
        nn0 v = this.v;
        if (v == null) {
            nn0 w = this.w;
            if (w != null) {
                return w.M0();
            }
            return false;
        }
        return v.M0();
    }

    public final void N0() {
        nn0 w = this.w;
        if (w == null) {
            nn0 v = this.v;
            if (v != null) {
                v.N0();
            }
            return;
        }
        w.N0();
    }

    public final void O0() {
        nn0 w = this.w;
        if (w != null) {
            w.O0();
        }
        nn0 v = this.v;
        if (v != null) {
            v.O0();
        }
        this.v = null;
    }

    /**
     * Keeps v if ComposeUtils.p still matches it, otherwise searches for a new node. It then calls N0/P0 on
     * the node gaining the role and O0 on the one losing it.
     */
    public final void P0(bb bb) {
        nn0 v = this.v;
        nn0 nn;
        // A null v is never kept, so a first call searches whenever h.u is set; when h.u is not
        // set, nn is null.
        if (v != null && ComposeUtils.p(v, wf3.C(bb))) {
            nn = v;
        } else {
            xp3 xp;
            if (!h.u) {
                xp = null;
            } else {
                ObjectRef ad = new ObjectRef();
                // sy2.t is called with a ue callback that fills ad.value, which is read back as
                // the new candidate.
                sy2.t(this, new ue(ad, this, bb, 1));
                xp = (xp3) ad.value;
            }
            nn = (nn0) xp;
        }
        // A new node and no previous one: the new node receives N0 and P0, and w receives O0.
        if (nn != null && v == null) {
            nn.N0();
            nn.P0(bb);
            nn0 w = this.w;
            if (w != null) {
                w.O0();
            }
        } else if (nn == null && v != null) {
            // No node found but one existed before: w, if present, takes N0 and P0, and the old v
            // receives O0.
            nn0 w = this.w;
            if (w != null) {
                w.N0();
                w.P0(bb);
            }
            v.O0();
        } else if (!ih1.r(nn, v)) {
            if (nn != null) {
                nn.N0();
                nn.P0(bb);
            }
            if (v != null) {
                v.O0();
            }
        } else if (nn != null) {
            // The same node as before receives only P0; when both are null, w receives P0.
            nn.P0(bb);
        } else {
            nn0 w = this.w;
            if (w != null) {
                w.P0(bb);
            }
        }
        this.v = nn;
    }

    public final void Q0() {
        nn0 w = this.w;
        if (w == null) {
            nn0 v = this.v;
            if (v != null) {
                v.Q0();
            }
            return;
        }
        w.Q0();
    }

    @Override
    public final void c(long x) {
        this.x = x;
    }

    @Override
    public final Object q() {
        return o6.M;
    }
}
