package unnamed;

/**
 * The stacks sheet's reset effect (kind 0), launched again for each new reset key: closes the
 * new-stack field (expanded back to false) and clears the typed name.
 */
public final class StackStateLambda extends SuspendLambda implements Function2 {
    public final Object expanded;
    public final Object name;
    public final int kind;

    public StackStateLambda(Object expanded, Object name, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.expanded = expanded;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new StackStateLambda(expanded, name, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        ((MutableState) expanded).setValue(Boolean.FALSE);
        ((MutableState) name).setValue("");
        return Unit.INSTANCE;
    }
}
