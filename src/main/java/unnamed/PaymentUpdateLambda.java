package unnamed;

/**
 * The zap sheet's effect, keyed by the invoice (kind 1), that reports payment updates of the zap
 * state to the callback; what it awaits waits for the app's zap payment flow (ZapSheet's callers).
 */
public final class PaymentUpdateLambda extends SuspendLambda implements Function2 {
    public final Function1 onPaymentUpdate;
    public final ZapState state;
    public final int kind;

    public PaymentUpdateLambda(Function1 onPaymentUpdate, ZapState state, Continuation completion, int kind) {
        super(2, completion);
        this.onPaymentUpdate = onPaymentUpdate;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PaymentUpdateLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new PaymentUpdateLambda(onPaymentUpdate, state, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new IllegalStateException("PaymentUpdateLambda kind " + kind + " has no body yet");
    }
}
