package unnamed;

/**
 * What a core text field's semantics act on: its value and offset mapping, whether it is enabled,
 * its state (inputState, whose onValueChange takes new values) and its selection manager.
 */
public final class TextFieldSemanticsState {
    public final TextFieldValue value;
    public final OffsetMapping offsetMapping;
    public final boolean enabled;
    public final LegacyTextFieldState inputState;
    public final TextFieldSelectionManager selectionController;

    public TextFieldSemanticsState(TextFieldValue value, OffsetMapping offsetMapping, boolean enabled, LegacyTextFieldState inputState,
            TextFieldSelectionManager selectionController) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.enabled = enabled;
        this.inputState = inputState;
        this.selectionController = selectionController;
    }
}
