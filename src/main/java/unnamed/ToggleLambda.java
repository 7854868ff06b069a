package unnamed;

/**
 * Click lambdas over a boolean state, by kind: 20 the wallet paste field, 21 the sign-in
 * prompt, 22 the custom amount. Each flips its state.
 */
public final class ToggleLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public ToggleLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
