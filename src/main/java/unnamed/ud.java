package unnamed;

/**
 * A value-change callback that stores each new value in its state (kinds 0 and 8); kind 5 stores
 * the height of each new size (a PackedSize, ComposeContentLambda's content height).
 */
public final class ud implements Function1 {
    public final MutableState state;
    public final int kind;

    public ud(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(kind == 5 ? Integer.valueOf((int) ((PackedSize) value).value) : value);
        return Unit.INSTANCE;
    }
}
