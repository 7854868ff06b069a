package unnamed;

/**
 * Confirm buttons of dialogs that R8 merged, by kind. 4, the sheet that turns social features
 * off: it closes the sheet and sets the setting off. 0, the activity's confirm of a pending
 * request: the dialog closes, the request's intent is launched for a result and the request is
 * remembered for that result (ResultLambda kind 0).
 */
public final class ConfirmAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final MutableState pending;
    public final MutableState result;

    public ConfirmAction(Object request, ResultLauncher launcher, MutableState pending, MutableState result) {
        this.kind = 0;
        this.first = request;
        this.second = launcher;
        this.pending = pending;
        this.result = result;
    }

    public ConfirmAction(Function1 onSet, MutableState open, int kind) {
        this.kind = kind;
        this.first = onSet;
        this.second = null;
        this.pending = open;
        this.result = null;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            PendingRequest request = (PendingRequest) first;
            pending.setValue(null);
            result.setValue(request);
            ((ResultLauncher) second).launch(request.intent);
            return Unit.INSTANCE;
        }
        if (kind != 4) {
            throw new IllegalStateException("ConfirmAction kind " + kind + " is not created by any file");
        }
        pending.setValue(Boolean.FALSE);
        ((Function1) first).invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
