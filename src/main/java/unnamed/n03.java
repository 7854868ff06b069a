package unnamed;

public final class n03 extends li0 implements la0, xb2 {
    public FlingBehavior A;
    public MutableInteractionSource B;
    public rw C;
    public boolean D;
    public oa E;
    public z03 F;
    public ki0 G;
    public pa H;
    public oa I;
    public boolean J;
    public ScrollController x;
    public Orientation y;
    public boolean z;

    @Override
    public final boolean B0() {
        return false;
    }

    @Override
    public final void E0() {
        // J is computed before F is created so the delegate starts with the current value. F is
        // built only on the first call, while later calls only re-attach.
        J = Q0();
        P0();
        if (F == null) {
            z03 node = new z03(D ? I : E, C, A, B, y, x, z, J);
            M0(node);
            F = node;
        }
    }

    @Override
    public final void F0() {
        ki0 node = G;
        if (node != null) {
            N0(node);
        }
    }

    @Override
    public final void M() {
        pa local = (pa) e02.u(this, ag2.a);

        if (!ih1.r(local, H)) {
            // The local value changed: drop the node built from the previous one and rebuild
            H = local;
            I = null;
            ki0 node = G;
            if (node != null) {
                N0(node);
            }
            G = null;
            P0();

            z03 delegate = F;
            if (delegate != null) {
                delegate.h1(D ? I : E, C, A, B, y, x, z, J);
            }
        }
    }

    // Attaches the node of the selected source, observing the local value first when D is set
    public final void P0() {
        ki0 node = G;
        if (node == null) {
            if (D) {
                e02.A(this, new uc2(10, this));
            }
            oa source;
            if (D) {
                source = I;
            } else {
                source = E;
            }
            // A source's child is attached only when its h.u is false, and it is kept in G so F0,
            // M and R0 can detach it later.
            if (source != null) {
                ModifierNode child = source.i;
                if (!child.h.u) {
                    M0(child);
                    G = child;
                    return;
                }
            }
        } else if (!((ModifierNode) node).h.u) {
            // An existing G is attached again only when its h.u is false.
            M0(node);
        }
    }

    public final boolean Q0() {
        // When u is false the direction is taken as Ltr. Examples: Ltr gives true, Rtl with
        // Vertical gives true, and Rtl with Horizontal gives false.
        LayoutDirection direction = u ? xn.N(this).F : LayoutDirection.Ltr;
        return direction != LayoutDirection.Rtl || y == Orientation.Vertical;
    }

    public final void R0(oa source, rw spec, FlingBehavior behavior, MutableInteractionSource interaction, Orientation orientation, ScrollController state,
            boolean useLocal, boolean enabled) {
        x = state;
        y = orientation;

        boolean flagChanged;
        if (D != useLocal) {
            D = useLocal;
            flagChanged = true;
        } else {
            flagChanged = false;
        }

        boolean sourceChanged;
        if (!ih1.r(E, source)) {
            E = source;
            sourceChanged = true;
        } else {
            sourceChanged = false;
        }

        if (flagChanged || sourceChanged && !useLocal) {
            ki0 node = G;
            if (node != null) {
                N0(node);
            }
            G = null;
            P0();
        }
        z = enabled;
        A = behavior;
        B = interaction;
        C = spec;

        // J is recomputed because orientation may have just changed.
        boolean current = J = Q0();

        z03 delegate = F;
        if (delegate != null) {
            delegate.h1(D ? I : E, spec, behavior, interaction, orientation, state, enabled, current);
        }
    }

    @Override
    public final void x0() {
        boolean current = Q0();

        if (J != current) {
            J = current;
            // The current fields are passed back unchanged, so the effect is the recomputed J and
            // the push into F.
            R0(D ? I : E, C, A, B, y, x, D, z);
        }
    }
}
