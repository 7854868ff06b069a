package unnamed;

/** MainActivity's pre-draw listener callbacks (kinds 0 and 1); their bodies wait for ViewTreeObserverListener, which calls them. */
public final class ActionRef implements Function0 {
    public final Object activity;
    public final int kind;

    public ActionRef(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("ActionRef kind " + kind + " has no body yet");
    }
}
