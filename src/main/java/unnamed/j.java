package unnamed;

/**
 * Suspend blocks that R8 merged, by kind, over three captures. Kind 21 (CompositeLambda kind 9:
 * a channel id and d tag for its z40 target) waits for z40.
 */
public final class j extends SuspendLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public j(Object first, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((j) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new j(first, second, third, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new IllegalStateException("j kind " + kind + " has no body yet");
    }
}
