/*
 * Modifier element carrying a StateValue. f creates a WrappingScope node holding the value, and h
 * updates an existing node, invalidating it only when the value differs by equals. Equality and
 * hashing delegate to the value, so elements with equal values compare equal.
 */
package unnamed;

final class StateValueAdapter extends ModifierNodeElement {
    public final StateValue value;

    public StateValueAdapter(StateValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof StateValueAdapter) && ((StateValueAdapter)other).value.equals(this.value);
    }

    @Override
    public final ModifierNode f() {
        WrappingScope node = new WrappingScope();
        node.value = this.value;
        return node;
    }

    @Override
    public final void h(ModifierNode modifierNode) {
        WrappingScope node = (WrappingScope)modifierNode;
        StateValue old = node.value;
        StateValue current = this.value;
        if(!current.equals(old)) {
            node.value = current;
            node.invalidateNode();
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
