package unnamed;

/**
 * The zap sheet's effect, keyed by the invoice (kind 1): once an invoice is shown it is handed to
 * the callback (the package screen's payInvoice, a wallet chooser for its lightning: URI).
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
        ResultChecks.throwOnFailure(result);
        if (state.invoice != null) {
            onPaymentUpdate.invoke(state.invoice);
        }
        return Unit.INSTANCE;
    }
}
