/*
 * Modifier element whose create (f) and update (h) both set an IntrinsicNode to ch1.Min with
 * enforceIncoming true. With no fields of its own, all instances are equal and share one hash.
 */
package unnamed;

class MinIntrinsicsModifier extends ModifierNodeElement {

    @Override
    public final ModifierNode f() {
        IntrinsicNode node = new IntrinsicNode(0);
        node.size = ch1.Min;
        node.enforceIncoming = true;
        return node;
    }

    @Override
    public final void h(ModifierNode modifierNode) {
        IntrinsicNode node = (IntrinsicNode) modifierNode;
        node.size = ch1.Min;
        node.enforceIncoming = true;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        MinIntrinsicsModifier minIntrinsicsModifier = object instanceof MinIntrinsicsModifier ? (MinIntrinsicsModifier) object : null;
        return minIntrinsicsModifier != null;
    }

    @Override
    public final int hashCode() {
        // The hash combines the fixed enforceIncoming value and size that every node receives.
        return Boolean.hashCode(true) + (ch1.Min.hashCode() * 31);
    }
}
