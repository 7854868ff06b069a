package unnamed;

/**
 * One-argument lambdas over a state, chosen by kind: 4 stores the new value (a text field's
 * change), 13 hands the argument to the callback the state currently holds (a scroll delta).
 */
public final class OneArgLambda implements Function1 {
    public final State state;
    public final int kind;

    public OneArgLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 13) {
            return ((Function1) state.getValue()).invoke(arg);
        }
        ((MutableState) state).setValue(arg);
        return Unit.INSTANCE;
    }
}
