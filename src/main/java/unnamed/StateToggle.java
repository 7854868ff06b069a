package unnamed;

/**
 * Click lambdas over one boolean state, chosen by kind: 9 and 14 flip it (the keys page on back,
 * an expandable list), 12 flips it as a tap handler (a screenshot page's expanded state), 15 and
 * 8 set it (open the zap sheet, the release section's action), 7 and 16 clear it (dismiss a dialog
 * or the sheet).
 */
public final class StateToggle implements Function0, Function1 {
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
            case 12:
            case 14:
                state.setValue(!(Boolean) state.getValue());
                break;
            case 8:
            case 15:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The tap form (kind 12): the tap's position is not needed. */
    @Override
    public Object invoke(Object position) {
        return invoke();
    }
}
