package unnamed;

/**
 * Node of SizeModifierElement (height in lines): the content is at least w and at most x lines of
 * text in style B high (v as given, B resolved; y marks them changed). z and A keep the minimum
 * and maximum heights in pixels, -1 until worked out.
 */
public final class g51 extends ModifierNode implements LayoutModifierNode {
    public TextStyle v;
    public int w;
    public int x;
    public boolean y;
    public int z = -1;
    public int A = -1;
    public TextStyle B;

    /** Height of the text laid out in style B at this density. */
    private int textHeight(Density density, String text) {
        TextStyle style = B != null ? B : v;
        TextKt.TextElement element = new TextKt.TextElement(text, 0, style.a.b, style.a.c, style.a.h,
                style.b.lineHeight, 0, false, Integer.MAX_VALUE);
        TextKt.TextElement.Node node = new TextKt.TextElement.Node();
        node.element = element;
        return node.layout(density, Constraints.INFINITY).getHeight();
    }

    @Override
    public PagedSource measure(MeasureScope scope, Measurable measurable, long constraints) {
        if (y || z < 0) {
            int oneLine = textHeight(scope, "H");
            int lineHeight = textHeight(scope, "H\nH") - oneLine;
            z = oneLine + lineHeight * (Math.max(w, 1) - 1);
            A = x == Integer.MAX_VALUE ? Integer.MAX_VALUE : oneLine + lineHeight * (x - 1);
            y = false;
        }
        int minHeight = Constraints.minHeight(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        minHeight = Math.min(Math.max(minHeight, z), maxHeight);
        maxHeight = Math.max(Math.min(maxHeight, A), minHeight);
        nk2 placeable = measurable.e(Constraints.of(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), minHeight, maxHeight));
        return scope.k0(placeable.h, placeable.i, EmptyHolder.h, new le1(placeable, 0, 0, 0));
    }
}
