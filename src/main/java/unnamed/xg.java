package unnamed;

/**
 * Suspend blocks that R8 merged, by kind (the capture is target). Kind 22 runs the suspend
 * callback that MultiActionTask kind 19 launches. Kind 5 (MultiLambda's async font loading:
 * the load of an aq loader) and kind 18 (ComposeUtils2.AsyncImageContent's gesture block over
 * its EditorState) are not reached: no file builds their makers or calls them.
 */
public final class xg extends SuspendLambda implements Function2 {
    public final int kind;
    public final Object target;
    public int label;

    public xg(int kind, Continuation completion, Object target) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((xg) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new xg(kind, completion, target);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind != 22) {
            throw new IllegalStateException("xg kind " + kind + ": kind 5 is built only by MultiLambda kind 15 and kind 18 only by ComposeUtils2.AsyncImageContent; no file builds that kind or calls it");
        }
        if (label == 0) {
            ResultHelpers.throwOnFailure(result);
            label = 1;
            result = ((Function1) target).invoke(this);
            if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            ResultHelpers.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
