package unnamed;

/**
 * Click lambdas over one boolean state, chosen by kind: 18 opens a menu (sets it), 19 dismisses
 * it (clears it), 17 flips an expandable row.
 */
public final class ClickLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public ClickLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
                state.setValue(Boolean.TRUE);
                break;
            case 19:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(!(Boolean) state.getValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
