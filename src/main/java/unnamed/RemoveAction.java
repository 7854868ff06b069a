package unnamed;

/** Kind 1: removes an app from a stack (the remove callback with the app). */
public final class RemoveAction implements Action {
    public final int kind;
    public final Object item;
    public final Function1 callback;

    public RemoveAction(int kind, Object item, Function1 callback) {
        this.kind = kind;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("RemoveAction kind " + kind);
        }
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
