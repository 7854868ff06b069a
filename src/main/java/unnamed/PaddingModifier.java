/*
 * Shrinks the incoming constraints by four per-side amounts, measures the child in the smaller
 * space, then grows the result back by the same amounts. The child is placed offset by the left
 * and top amounts, and wrap combines an outer Paddings with this node's padding through pr3.
 */
package unnamed;

public class PaddingModifier extends he1 implements LayoutModifierNode {
    public Paddings padding;

    public PaddingModifier(Paddings padding) {
        this.padding = padding;
    }

    @Override
    public final Paddings wrap(Paddings outer) {
        Paddings padding = this.padding;
        return new pr3(outer, padding);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        rz1.D(this);
    }

    @Override
    public final PagedSource measure(MeasureScope scope, Measurable measurable, long constraints) {
        // Each side is w's value minus v's value for that side. With sides of 8, 4, 8 and 4, the
        // child is measured with constraints reduced by 16 across and 8 down, and a 100 by 50
        // child reports 116 by 58, as clamped by ac0.g and ac0.f.
        int left = w.d(scope, scope.getLayoutDirection()) - v.d(scope, scope.getLayoutDirection());
        int top = w.b(scope) - v.b(scope);
        int right = w.c(scope, scope.getLayoutDirection()) - v.c(scope, scope.getLayoutDirection());
        int bottom = w.a(scope) - v.a(scope);
        int horizontal = right + left;
        int vertical = bottom + top;
        nk2 placeable = measurable.e(ac0.i(constraints, -horizontal, -vertical));
        int width = ac0.g(constraints, placeable.h + horizontal);
        int height = ac0.f(constraints, placeable.i + vertical);
        le1 placer = new le1(placeable, left, top, 0);
        return scope.k0(width, height, EmptyHolder.h, placer);
    }
}
