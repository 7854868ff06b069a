package unnamed;

/**
 * The keyboard action runner of a core text field (LegacyTextFieldState.x): Enter in a single-line
 * field runs the IME action through it (StateLambda's key command 44, reading x.i.r.b). The
 * runner's options (i) and actions (r) are not kept apart here: both are the holder itself.
 */
public final class nd0 {
    public final LegacyTextFieldState state;
    public final nd0 i = this;
    public final nd0 r = this;

    public nd0(LegacyTextFieldState state) {
        this.state = state;
    }

    /** Runs imeAction through the field's onImeAction; false (not consumed) when it has none. */
    public boolean b(int imeAction) {
        if (state.onImeAction == null) {
            return false;
        }
        state.onImeAction.invoke(imeAction);
        return true;
    }
}
