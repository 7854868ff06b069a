package unnamed;

/**
 * The job that a predictive back gesture launches for each progress step (CompositeLambda kind
 * 12): it seeks the seekable transition toward target by fraction. Not reached (no file builds
 * CompositeLambda kind 12); the job ends at once.
 */
public final class w72 extends SuspendLambda implements Function2 {
    public final float fraction;
    public final Object transition;
    public final BackStackEntry target;

    public w72(float fraction, Object transition, BackStackEntry target, Continuation completion) {
        super(2, completion);
        this.fraction = fraction;
        this.transition = transition;
        this.target = target;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new w72(fraction, transition, target, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((w72) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
