package unnamed;

/**
 * Click lambdas over one boolean state, chosen by kind: 9 and 14 flip it (the keys page on back,
 * an expandable list), 15 sets it (opens the zap sheet), 7 and 16 clear it (dismiss a dialog or
 * the sheet).
 */
public final class StateToggle implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
            case 14:
                state.setValue(!(Boolean) state.getValue());
                break;
            case 15:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
