package unnamed;

/**
 * Padding element with the start, top, end and bottom padding in dp; rtlAware false places the
 * child at the left and top padding whatever the layout direction (absolute padding).
 */
public final class PaddingNode extends ModifierNodeElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    public PaddingNode(float start, float top, float end, float bottom, boolean rtlAware) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    @Override
    public ModifierNode f() {
        ig2 node = new ig2();
        h(node);
        return node;
    }

    @Override
    public void h(ModifierNode modifierNode) {
        ig2 node = (ig2) modifierNode;
        node.v = start;
        node.w = top;
        node.x = end;
        node.y = bottom;
        node.z = rtlAware;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PaddingNode && DpValue.b(start, ((PaddingNode) obj).start) && DpValue.b(top, ((PaddingNode) obj).top)
                && DpValue.b(end, ((PaddingNode) obj).end) && DpValue.b(bottom, ((PaddingNode) obj).bottom) && rtlAware == ((PaddingNode) obj).rtlAware;
    }

    @Override
    public int hashCode() {
        return ((((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom)) * 31) + Boolean.hashCode(rtlAware);
    }
}
