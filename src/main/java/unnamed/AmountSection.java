package unnamed;

/** The zap sheet's amount choices (ZapSheet), over the custom amount switch and the amount; its body waits for the sheet's components (ComposeHelpers, Buttons). */
public final class AmountSection implements TriFunction {
    public final MutableState customAmountEnabled;
    public final LongState amount;

    public AmountSection(MutableState customAmountEnabled, LongState amount) {
        this.customAmountEnabled = customAmountEnabled;
        this.amount = amount;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        throw new IllegalStateException("AmountSection has no body yet");
    }
}
