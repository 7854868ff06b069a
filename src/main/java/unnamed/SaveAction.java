package unnamed;

/** Click action that saves the current value of an edited state through the save callback. */
public final class SaveAction implements Function0 {
    public final Function1 onSave;
    public final MutableState state;
    public final int kind;

    public SaveAction(Function1 onSave, MutableState state, int kind) {
        this.onSave = onSave;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSave.invoke(state.getValue());
        return Unit.INSTANCE;
    }
}
