/*
 * Modifier element that carries a single Function1 into a ValueNode: create builds a node holding
 * it, and update writes it into an existing node.
 */
package unnamed;

final class ValueElement extends ModifierNodeElement {
    public final Function1 value;

    public ValueElement(Function1 value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueElement)) {
            return false;
        }
        // Equality is by reference to the same function object, so a new lambda instance counts as
        // a different element.
        return this.value == ((ValueElement) other).value;
    }

    @Override
    public ModifierNode create() {
        ValueNode node = new ValueNode();
        node.value = this.value;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((ValueNode) node).value = this.value;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
