package unnamed;

/**
 * Suspend blocks that R8 merged, by kind, over three captures. Kind 28 is the recompose loop's
 * body (recompositionRunner): the block run with its scope and the parent frame clock. Kind 21
 * (CompositeLambda kind 9: a channel id and d tag for its z40 target) is not reached: no file builds that kind.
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

    /** The block's scope (kind 28) and the step reached. */
    public Object scope;
    public int label;

    public j(Object first, Object second, Continuation completion, int kind) {
        this(first, second, null, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((j) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        j copy = new j(first, second, third, completion, kind);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind == 28) {
            ResultHelpers.throwOnFailure(result);
            if (label == 1) {
                return result;
            }
            label = 1;
            return ((kotlin.jvm.functions.Function3) first).invoke(scope, second, this);
        }
        throw new IllegalStateException("j kind " + kind + ": only CompositeLambda kind 9 builds a j besides kind 28 (kind 21), and no file builds that kind");
    }
}
