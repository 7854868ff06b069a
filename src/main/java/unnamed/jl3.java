package unnamed;

/**
 * Text field context menu actions (by kind) over its selection manager: 1 selects all the text
 * and shows the handles and toolbar. Kind 0 (whether select all closes the menu) and kind 2
 * (autofill) wait for the manager's toolbar and autofill state.
 */
public final class jl3 implements Function0 {
    public final TextFieldSelectionManager manager;
    public final int kind;

    public jl3(TextFieldSelectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("jl3 kind " + kind + ": only the text context menu builds kinds 0 and 2 (StateLambda 28, built by ComposeContentLambda2 kind 28, which no file builds)");
        }
        TextFieldValue value = manager.n();
        manager.onValueChange(TextFieldSelectionManager.createValue(value.text, TextRange.pack(0, value.text.text.length())));
        manager.enterSelectionMode(true);
        return Unit.INSTANCE;
    }
}
