/*
 * Modifier element wrapping a Paddings value. f creates a PaddingModifier from the value and h
 * pushes the value into an existing one, while equality and hashing both follow the value.
 */
package unnamed;

final class ValueNodeElement extends ModifierNodeElement {
    public final Paddings value;

    public ValueNodeElement(Paddings paddings) {
        this.value = paddings;
    }

    @Override
    public final ModifierNode f() {
        return new PaddingModifier(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement)) {
            return false;
        }
        return SignatureUtils.equalsNullSafe(((ValueNodeElement) obj).value, this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final void h(ModifierNode modifierNode) {
        PaddingModifier paddingModifier = (PaddingModifier) modifierNode;
        Paddings paddings = paddingModifier.padding;
        Paddings other = this.value;
        // An equal padding leaves the node untouched; a different one is assigned, and then
        // onDetach is called on the node.
        if (SignatureUtils.equalsNullSafe(other, paddings)) {
            return;
        }
        paddingModifier.padding = other;
        paddingModifier.onDetach();
    }
}
