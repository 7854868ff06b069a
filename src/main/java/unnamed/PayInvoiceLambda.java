package unnamed;

/** The zap sheet's "pay with wallet" click (kind 4) for an invoice; handing the invoice to a wallet waits for the app's wallet launch (ZapSheet's callers). */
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
        throw new IllegalStateException("PayInvoiceLambda kind " + kind + " has no body yet");
    }
}
