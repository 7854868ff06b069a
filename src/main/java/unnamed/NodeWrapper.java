package unnamed;

/**
 * Node of LayoutNodeElement: block maps the insets source (source, once there is one) to the
 * paddings the node pads its content by; invalidate measures the layout again.
 */
public final class NodeWrapper extends ModifierNode implements LayoutModifierNode {
    public final Object nodeBlock;
    public Function1 block;
    public Object source;
    public Paddings paddings = he1.NONE;

    public NodeWrapper(Object nodeBlock) {
        this.nodeBlock = nodeBlock;
    }

    public final void invalidate() {
        rz1.D(this);
    }

    @Override
    public final PagedSource measure(MeasureScope scope, Measurable measurable, long constraints) {
        LayoutDirection direction = scope.getLayoutDirection();
        int left = paddings.d(scope, direction);
        int top = paddings.b(scope);
        int horizontal = left + paddings.c(scope, direction);
        int vertical = top + paddings.a(scope);
        nk2 placeable = measurable.e(ac0.i(constraints, -horizontal, -vertical));
        int width = ac0.g(constraints, placeable.h + horizontal);
        int height = ac0.f(constraints, placeable.i + vertical);
        return scope.k0(width, height, EmptyHolder.h, new le1(placeable, left, top, 0));
    }
}
