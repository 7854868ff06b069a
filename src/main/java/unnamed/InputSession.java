package unnamed;

/**
 * A text field's input session: open while it is its manager's current session; only an open
 * session passes value changes on to the platform service.
 */
public final class InputSession {
    public final TextInputManager a;
    public final InputService b;

    public InputSession(TextInputManager manager, InputService service) {
        this.a = manager;
        this.b = service;
    }

    public boolean isOpen() {
        return a.currentSession.get() == this;
    }

    /** Tells the platform of a new value; false when the session is no longer open. */
    public boolean updateState(TextFieldValue oldValue, TextFieldValue newValue) {
        boolean open = isOpen();
        if (open) {
            b.updateState(oldValue, newValue);
        }
        return open;
    }

    public boolean a(TextFieldValue oldValue, TextFieldValue newValue) {
        return updateState(oldValue, newValue);
    }
}
