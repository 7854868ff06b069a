package unnamed;

/**
 * Launched suspend blocks that R8 merged, by kind, with up to four captures. Kind 0 is
 * TextInputAdapter's input session block (the job block, the adapter and its modifier node);
 * kind 10 the catalog status screen's exit task (the activity and the catalog view model);
 * kind 16 the work ComputeTask kind 4 launches for the last selected text (the editor state and
 * refs to the text, its range and the selectable's id). Their bodies wait for the platform
 * text input session that kind 0 starts, CatalogViewModel's exit and what kind 16 does with
 * the selected text.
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
        throw new IllegalStateException("DispatchSuspendLambda kind " + kind + " has no body yet");
    }
}
