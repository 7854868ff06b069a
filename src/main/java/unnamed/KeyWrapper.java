/*
 * Modifier element whose create returns the delegate's existing node instead of making one.
 * Equality is by identity, the hash follows the node, and update changes nothing.
 */
package unnamed;

public final class KeyWrapper extends ModifierNodeElement {
    public final KeyDelegate delegate;

    public KeyWrapper(KeyDelegate keyDelegate) {
        this.delegate = keyDelegate;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final ModifierNode create() {
        return this.delegate.node;
    }

    @Override
    public final void update(ModifierNode node) {
        ModifierNode treeNode = (ModifierNode) node;
    }

    @Override
    public final int hashCode() {
        return this.delegate.node.hashCode();
    }
}
