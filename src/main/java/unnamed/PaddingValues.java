/*
 * Modifier element for padding on four sides. The constructor rejects negative sides through dd1.a
 * but lets NaN through. f builds a fresh ig2 node and h rewrites an existing one with the same
 * four values and z set, so a reused node matches a new one. equals compares each side with
 * DpValue.b, and hashCode folds the sides with jf2.a.
 */
package unnamed;

final class PaddingValues extends ModifierNodeElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // A negative side calls dd1.a, while NaN passes: -1 for start fails, NaN does not.
        if (!((start >= 0f || Float.isNaN(start)) & (top >= 0f || Float.isNaN(top)) &
                (end >= 0f || Float.isNaN(end)) & (bottom >= 0f || Float.isNaN(bottom)))) {
            dd1.a("Padding must be non-negative");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        PaddingValues paddingValues = obj instanceof PaddingValues ? (PaddingValues) obj : null;
        return paddingValues != null && DpValue.b(start, paddingValues.start) &&
                DpValue.b(top, paddingValues.top) &&
                DpValue.b(end, paddingValues.end) &&
                DpValue.b(bottom, paddingValues.bottom);
    }

    @Override
    public final ModifierNode f() {
        ig2 node = new ig2();
        node.v = start;
        node.w = top;
        node.x = end;
        node.y = bottom;
        // f and h must write the same five fields, or a node updated through h would differ from a
        // freshly built one.
        node.z = true;
        return node;
    }

    @Override
    public final void h(ModifierNode modifierNode) {
        ig2 node = (ig2) modifierNode;
        node.v = start;
        node.w = top;
        node.x = end;
        node.y = bottom;
        node.z = true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(start);
        result = jf2.a(top, result * 31, 31);
        result = jf2.a(end, result, 31);
        result = jf2.a(bottom, result, 31);
        // The constant true is folded in so the hash also covers the flag that f and h always set.
        return Boolean.hashCode(true) + result;
    }
}
