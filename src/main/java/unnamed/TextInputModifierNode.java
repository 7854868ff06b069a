package unnamed;

/**
 * Node of LegacyTextInputModifier: while attached it is its adapter's (v) input modifier, through
 * which the adapter launches input jobs and reads composition locals. w is the text field's
 * state, x its selection manager.
 */
public final class TextInputModifierNode extends ModifierNode {
    public TextInputAdapter v;
    public LegacyTextFieldState w;
    public TextFieldSelectionManager x;

    public TextInputModifierNode(TextInputAdapter adapter, LegacyTextFieldState state, TextFieldSelectionManager manager) {
        v = adapter;
        w = state;
        x = manager;
    }

    @Override
    public void onAttach() {
        if (v.inputModifier != null) {
            id1.c("Expected textInputModifierNode to be null");
        }
        v.inputModifier = this;
    }

    @Override
    public void onDetach() {
        v.k(this);
    }
}
