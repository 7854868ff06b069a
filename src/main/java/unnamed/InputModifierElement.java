package unnamed;

/**
 * The element of ComposeUtils.thenInputModifier: a text input's state, value and action callbacks
 * and its selection. Nothing applies that modifier yet, and no file shows its node.
 */
public final class InputModifierElement extends ModifierNodeElement {
    public final InputState state;
    public final Function1 onValue;
    public final SelectionState selection;
    public final Function1 onAction;

    public InputModifierElement(InputState state, Function1 onValue, SelectionState selection, Function1 onAction) {
        this.state = state;
        this.onValue = onValue;
        this.selection = selection;
        this.onAction = onAction;
    }

    @Override
    public ModifierNode create() {
        throw new IllegalStateException("InputModifierElement is not reached: nothing calls ComposeUtils.thenInputModifier");
    }

    @Override
    public void update(ModifierNode node) {
        throw new IllegalStateException("InputModifierElement is not reached: nothing calls ComposeUtils.thenInputModifier");
    }
}
