package unnamed;

/**
 * Launched suspend blocks that R8 merged, by kind, with up to four captures. Kind 0 is
 * TextInputAdapter's input session block (the job block, the adapter and its modifier node);
 * kind 10 the catalog status screen's exit task (the activity and the catalog view model);
 * kind 16 the work ComputeTask kind 4 launches for the last selected text (the editor state and
 * refs to the text, its range and the selectable's id). Kind 10 closes the gate's activity;
 * kinds 0 and 16 are reached by no file: nothing builds the legacy text field (CatalogSync mode 1)
 * whose adapter launches kind 0, nor ComputeTask kind 4.
 */
public final class DispatchSuspendLambda extends SuspendLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchSuspendLambda(Object first, Object second, Object third, Object fourth, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public DispatchSuspendLambda(Object first, Object second, Object third, Continuation completion, int kind) {
        this(first, second, third, null, completion, kind);
    }

    public DispatchSuspendLambda(Object first, Object second, Continuation completion, int kind) {
        this(first, second, null, null, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DispatchSuspendLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new DispatchSuspendLambda(first, second, third, fourth, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        if (kind == 10) {
            // The failed catalog gate's Close: the app has nothing to show without a catalog, so it leaves.
            ((android.app.Activity) first).finish();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("DispatchSuspendLambda kind " + kind + " is reached by no file (see the class comment)");
    }
}
