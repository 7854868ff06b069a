package unnamed;

/**
 * The two effects that a compose view's content wrapper (PrefetchEffect kind 1) launches, keyed
 * on the owner view, for as long as the composition lives: kinds 0 and 1. They are the owner's
 * event loops (bounds updates for accessibility and content capture), which this build's
 * AndroidComposeView does not run, so each ends at once.
 */
public final class e14 extends SuspendLambda implements Function2 {
    public final WrappedComposition composition;
    public final int kind;

    public e14(WrappedComposition composition, Continuation completion, int kind) {
        super(2, completion);
        this.composition = composition;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new e14(composition, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((e14) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
