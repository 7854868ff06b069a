/*
 * Describes Modifier.weight as a value element: f makes a SizeModifierNode and fills it through h,
 * which also copies weight and fill onto an existing node, so creation and update share one path;
 * equals and hashCode cover both fields.
 */
package unnamed;

/** Modifier.weight: the child takes a share of the row or column's space left by the others. */
public final class WeightElement extends ModifierNodeElement {
    public final float weight;
    public final boolean fill;

    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
        // The negated test also catches NaN, not only zero and negatives: for weight 0 the message
        // is "invalid weight 0.0; must be greater than zero".
        if (!(weight > 0.0f)) {
            dd1.a("invalid weight " + weight + "; must be greater than zero");
        }
    }

    @Override
    public ModifierNode f() {
        SizeModifierNode node = new SizeModifierNode();
        h(node);
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        ((SizeModifierNode) node).weight = weight;
        ((SizeModifierNode) node).fill = fill;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WeightElement && weight == ((WeightElement) obj).weight && fill == ((WeightElement) obj).fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
