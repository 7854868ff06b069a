package unnamed;

/**
 * Merged Function0 lambdas, by kind: 5 and 6 make the saved boolean state of a section
 * (collapsed, closed), 27 is the default of a configuration local that has no provider.
 */
public final class LambdaCallback implements Function0 {
    public final int kind;

    public LambdaCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 27) {
            throw new IllegalStateException("No configuration provided");
        }
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
