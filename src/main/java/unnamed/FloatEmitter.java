/*
 * Forwards a float to a callback as a suspend lambda. invoke builds a fresh instance bound to the
 * same sink and the given continuation, stores the amount and runs invokeSuspend at once.
 * invokeSuspend throws if the result passed in is a failure, then boxes the amount and hands it to
 * sink.
 */
package unnamed;

public final class FloatEmitter extends SuspendLambda implements TriFunction {
    public final Function1 sink;
    public float amount;

    public FloatEmitter(Function1 sink, Continuation completion) {
        super(3, completion);
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object scopeArg, Object amountArg, Object completionArg) {
        CoroutineScopeProvider scope = (CoroutineScopeProvider) scopeArg;
        float floatValue = ((Number) amountArg).floatValue();
        Continuation completion = (Continuation) completionArg;
        FloatEmitter lambda = new FloatEmitter(this.sink, completion);
        lambda.amount = floatValue;
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        float amount = this.amount;
        Float f = new Float(amount);
        this.sink.invoke(f);
        return Unit.INSTANCE;
    }
}
