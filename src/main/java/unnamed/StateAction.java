package unnamed;

/**
 * Callbacks over a state, chosen by kind: 9 dismisses a section (its shown state becomes false),
 * 1 clears a search query, 23 reads the state (ComposeContentLambda's content height).
 */
public final class StateAction implements Action {
    public final Object first;
    public final Object second;
    public final int kind;

    public StateAction(Object state, int kind) {
        this(state, null, kind);
    }

    public StateAction(int kind, Object state) {
        this(state, null, kind);
    }

    public StateAction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                ((MutableState) first).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) first).setValue("");
                return Unit.INSTANCE;
            case 23:
                return ((MutableState) first).getValue();
            default:
                throw new IllegalStateException("StateAction kind " + kind);
        }
    }
}
