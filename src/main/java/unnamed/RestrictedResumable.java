package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The frame a suspend function object runs under when its completion has no context: it only
 * hands the function's result on.
 */
public class RestrictedResumable extends ContinuationImplBase {
    public RestrictedResumable(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        return valueOrThrow(result);
    }
}
