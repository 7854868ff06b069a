package unnamed;

/**
 * Starts and ends a legacy text field's input session with the platform's input service (when the
 * field gains or loses focus): a started session is the current one of a manager of its own.
 */
public final class TextInputSessions {
    private TextInputSessions() {
    }

    /** The keyboard edits value from now on: its commands reach the field through the session. */
    public static void start(InputService service, LegacyTextFieldState state, TextFieldValue value, ImeConfig imeOptions, OffsetMapping offsetMapping) {
        TextInputManager manager = new TextInputManager(service);
        ObjectRef sessionHolder = new ObjectRef();
        state.processor.reset(value);
        service.startInput(value, imeOptions, new CallbackLambda(state.tracker, state.onValueChange, sessionHolder, 26), state.onImeAction);
        InputSession session = new InputSession(manager, service);
        manager.currentSession.set(session);
        sessionHolder.value = session;
        state.e = session;
    }

    /** Closes the field's open session, if any, and stops the platform's input. */
    public static void end(LegacyTextFieldState state) {
        InputSession session = state.e;
        if (session != null && session.a.currentSession.compareAndSet(session, null)) {
            session.b.stopInput();
        }
        state.e = null;
    }
}
