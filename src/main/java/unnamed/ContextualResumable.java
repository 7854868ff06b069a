package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The frame a suspend function object runs under: it only hands the function's result on, in
 * context.
 */
public class ContextualResumable extends ContinuationImpl {
    public ContextualResumable(kotlin.coroutines.Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return valueOrThrow(result);
    }
}
