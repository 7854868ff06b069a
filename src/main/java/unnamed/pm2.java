package unnamed;

/**
 * Two values held together (R8 merged several such holders): an inline parse result (node h, the
 * scanner position just after it i, where inline parsing goes on), a query observer (tables,
 * channel), and a layout node's intrinsics policy (node h; o() gives the node's measure policy).
 */
public final class pm2 {
    public final Object h;
    public final Object i;

    public pm2(Object h, Object i) {
        this.h = h;
        this.i = i;
    }

    public MeasurePolicy o() {
        return ((LayoutNode) h).C;
    }
}
