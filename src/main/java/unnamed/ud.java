package unnamed;

/** A value-change callback that stores each new value in its state (kinds 0 and 8). */
public final class ud implements Function1 {
    public final MutableState state;
    public final int kind;

    public ud(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
