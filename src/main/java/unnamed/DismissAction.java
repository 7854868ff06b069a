package unnamed;

/** Dismisses a pending request's dialog by clearing the request. */
public final class DismissAction implements Function0 {
    public final MutableState pending;
    public final int kind;

    public DismissAction(MutableState pending, int kind) {
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        pending.setValue(null);
        return Unit.INSTANCE;
    }
}
