/*
 * A modifier element that carries a vertical bias alignment into a FloatBoxNode. Create builds a
 * node holding it, and update overwrites an existing node's copy, so reused nodes hold the latest
 * alignment; equality compares the alignments.
 */
package unnamed;

public final class FloatValueNode extends ModifierNodeElement {
    public final BiasAlignment.Vertical box;

    public FloatValueNode(BiasAlignment.Vertical box) {
        this.box = box;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        FloatValueNode that = other instanceof FloatValueNode ? (FloatValueNode) other : null;
        if (that == null) {
            return false;
        }
        return box.equals(that.box);
    }

    @Override
    public final ModifierNode create() {
        FloatBoxNode node = new FloatBoxNode();
        node.box = box;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ((FloatBoxNode) node).box = box;
    }

    @Override
    public final int hashCode() {
        // Hashes only the alignment's value field.
        return Float.hashCode(box.value);
    }
}
