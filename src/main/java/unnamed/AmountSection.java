package unnamed;

/** The zap sheet's amount choices (ZapSheet), over the custom amount switch and the amount: DispatchLambda kind 2. */
public final class AmountSection implements TriFunction {
    public final MutableState customAmountEnabled;
    public final LongState amount;
    private final DispatchLambda body;

    public AmountSection(MutableState customAmountEnabled, LongState amount) {
        this.customAmountEnabled = customAmountEnabled;
        this.amount = amount;
        this.body = new DispatchLambda(customAmountEnabled, amount);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return body.invoke(a, b, c);
    }
}
