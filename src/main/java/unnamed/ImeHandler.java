package unnamed;

/**
 * Runs a text field's IME actions (KeyboardActionRunner): onAction, the field's own keyboard
 * action, gets the action's value; without one, Done (7) hides the keyboard.
 */
public final class ImeHandler {
    public final KeyboardController keyboardController;
    public Function1 onAction;

    public ImeHandler(KeyboardController keyboardController) {
        this.keyboardController = keyboardController;
    }

    public void runAction(int imeAction) {
        if (onAction != null) {
            onAction.invoke(imeAction);
        } else if (imeAction == 7 && keyboardController != null) {
            keyboardController.hide();
        }
    }
}
