package unnamed;

/** MainActivity's content (kind 2, set in onCreate); its body waits for the activity's screens to come in. */
public final class ActivityContent implements Function2 {
    public final Object activity;
    public final int kind;

    public ActivityContent(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("ActivityContent kind " + kind + " has no body yet");
    }
}
