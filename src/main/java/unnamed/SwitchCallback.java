package unnamed;

/** Small fixed callbacks chosen by kind; 26 is the callback that does nothing (an omitted one). */
public final class SwitchCallback implements Function0 {
    public final int kind;

    public SwitchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
