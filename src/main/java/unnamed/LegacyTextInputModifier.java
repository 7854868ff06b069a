/*
 * Describes a modifier element that carries a text input adapter, a legacy text field state and a
 * selection manager. f builds a fresh TextInputModifierNode from these three values. h pushes a
 * newer element's values into an existing node. When the node's u flag is set, h moves the node's
 * registration from its old adapter to the new one.
 */
package unnamed;

final class LegacyTextInputModifier extends ModifierNodeElement {

    public final TextInputAdapter serviceAdapter;

    public final LegacyTextFieldState legacyTextFieldState;

    public final TextFieldSelectionManager textFieldSelectionManager;

    public LegacyTextInputModifier(TextInputAdapter serviceAdapter, LegacyTextFieldState legacyTextFieldState, TextFieldSelectionManager textFieldSelectionManager) {
        super();
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyTextInputModifier)) {
            return false;
        }
        LegacyTextInputModifier other1 = (LegacyTextInputModifier) other;
        // Adapters are compared through ih1.r, while the state and the selection manager must be
        // the same instances.
        if (!ih1.r(serviceAdapter, other1.serviceAdapter) ||
                legacyTextFieldState != other1.legacyTextFieldState) {
            return false;
        }
        return textFieldSelectionManager == other1.textFieldSelectionManager;
    }

    @Override
    public ModifierNode f() {
        LegacyTextFieldState legacyTextFieldState = this.legacyTextFieldState;
        TextFieldSelectionManager textFieldSelectionManager = this.textFieldSelectionManager;
        TextInputAdapter serviceAdapter = this.serviceAdapter;
        return new TextInputModifierNode(serviceAdapter, legacyTextFieldState, textFieldSelectionManager);
    }

    @Override
    public void h(ModifierNode node1) {
        TextInputModifierNode node = (TextInputModifierNode) node1;
        // A flagged node first calls g and then k with itself on its current adapter, before that
        // adapter is replaced.
        if (node.u) {
            node.v.g();
            node.v.k(node);
        }
        node.v = this.serviceAdapter;
        // After the swap, a flagged node takes the new adapter's inputModifier slot. id1.c is
        // called if another node already holds that slot, and the node then takes it anyway.
        if (node.u) {
            if (node.v.inputModifier != null) {
                id1.c("Expected textInputModifierNode to be null");
            }
            node.v.inputModifier = node;
        }

        // The state and the selection manager are replaced every time, whether or not the node is
        // flagged.
        node.w = this.legacyTextFieldState;
        node.x = this.textFieldSelectionManager;
    }

    @Override
    public int hashCode() {
        int result = serviceAdapter.hashCode();
        result = 31 * result + legacyTextFieldState.hashCode();
        result = 31 * result + textFieldSelectionManager.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + serviceAdapter + ", legacyTextFieldState=" + legacyTextFieldState + ", textFieldSelectionManager=" + textFieldSelectionManager + ")";
    }
}
