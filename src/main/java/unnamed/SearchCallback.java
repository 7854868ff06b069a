package unnamed;

/** The store list's search callback (kind 16): it puts the value it gets into the state. */
public final class SearchCallback implements Function1 {
    public final MutableState state;
    public final int kind;

    public SearchCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
