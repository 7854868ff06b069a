package unnamed;

/**
 * MainActivity's request callbacks, by kind. 0 is the result launcher's callback: the request
 * remembered in state (the one launched last) gets the result, and is forgotten. 1 is the action
 * screens call with a request: it goes into state, so the confirm dialog shows.
 */
public final class ResultLambda implements Function1 {
    public final int kind;
    public final MutableState state;
    public final Object activity;

    public ResultLambda(int kind, MutableState state, Object activity) {
        this.kind = kind;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            state.setValue(value);
            return Unit.INSTANCE;
        }
        PendingRequest request = (PendingRequest) state.getValue();
        state.setValue(null);
        if (request != null) {
            request.onResult.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
