package unnamed;

/** The saved list's item action (kind 4, AppScreenLambda 1 -> ItemBinder's onClearStack), capturing MainActivity; no row invokes it and no file shows its body. */
public final class ActivityCallback implements Function1 {
    public final Object activity;
    public final int kind;

    public ActivityCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        throw new IllegalStateException("ActivityCallback kind " + kind + " is invoked by no file (the saved row has no control for it)");
    }
}
