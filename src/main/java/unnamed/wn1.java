package unnamed;

/**
 * How a layout node is measured and placed (LayoutNodeLayoutDelegate): p, the placeable its
 * parent measures (the outer coordinator); q, the same in a lookahead pass; d, what the node is
 * doing now; f and g, its lookahead must be laid out again (g: for its alignment lines); detached,
 * the node left its lookahead parent's scope.
 */
public final class wn1 {
    public nk2 p;
    public lx1 q;
    public on1 d = on1.Idle;
    public boolean f;
    public boolean g;
    public boolean detached;
}
