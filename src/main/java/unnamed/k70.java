package unnamed;

/**
 * The stack page's selection effect (kind 2), launched again on each new selection key: it clears
 * the page's effect flag (a state holding false until the page sets it).
 */
public final class k70 extends SuspendLambda implements Function2 {
    public final MutableState state;
    public final int kind;

    public k70(MutableState state, Continuation completion, int kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((k70) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new k70(state, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
