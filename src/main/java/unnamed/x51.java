package unnamed;

/** Actions on a state, by kind: 11 sets it to false (hides a sheet), 12 clears it to null. */
public final class x51 implements Function0 {
    public final MutableState state;
    public final int kind;

    public x51(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                state.setValue(Boolean.FALSE);
                break;
            case 12:
                state.setValue(null);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
