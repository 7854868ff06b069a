package unnamed;

/** How a layout node is measured and placed (LayoutNodeLayoutDelegate): p, the placeable its parent measures. */
public final class wn1 {
    public nk2 p;
}
