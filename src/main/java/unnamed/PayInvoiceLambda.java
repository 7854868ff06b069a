package unnamed;

/** The zap sheet's "pay with wallet" click (kind 4): the invoice goes to the callback (the package screen's payInvoice). */
public final class PayInvoiceLambda implements Function0 {
    public final Function1 onPaymentUpdate;
    public final String invoice;
    public final int kind;

    public PayInvoiceLambda(Function1 onPaymentUpdate, String invoice, int kind) {
        this.onPaymentUpdate = onPaymentUpdate;
        this.invoice = invoice;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onPaymentUpdate.invoke(invoice);
        return Unit.INSTANCE;
    }
}
