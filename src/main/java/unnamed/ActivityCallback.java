package unnamed;

/** The lists screen's item action (kind 4), capturing MainActivity; no file shows its body. */
public final class ActivityCallback implements Function1 {
    public final Object activity;
    public final int kind;

    public ActivityCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        throw new IllegalStateException("ActivityCallback kind " + kind + " waits for its body");
    }
}
