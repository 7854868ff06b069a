package unnamed;

/**
 * A draggable's default drag callback, which does nothing: kind 0 is the drag-start callback
 * (scope, start position), kind 1 the drag-stop callback (scope, velocity). See ModifierUtils.
 */
public final class DefaultSpec extends SuspendLambda implements DragStartHandler {
    public final int kind;

    public DefaultSpec(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object completion) {
        return new DefaultSpec(3, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
