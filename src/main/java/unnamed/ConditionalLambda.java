package unnamed;

/** Kind 1: the zap sheet's callback; it passes the amount to onZap and closes the sheet. */
public final class ConditionalLambda implements Function1 {
    public final Function1 onZap;
    public final MutableState showSheet;
    public final int kind;

    public ConditionalLambda(Function1 onZap, MutableState showSheet, int kind) {
        this.onZap = onZap;
        this.showSheet = showSheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object amount) {
        onZap.invoke(amount);
        showSheet.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
