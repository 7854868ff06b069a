package unnamed;

/** Restores a ThrottledState (kind 5) at the saved position. */
public final class ny2 implements Function1 {
    public final int kind;

    public ny2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return new ThrottledState(((Number) saved).intValue());
    }
}
