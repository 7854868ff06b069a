package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A coroutine not yet started, made from a suspend function object: the first resume calls
 * block(receiver, this); the second hands its result on. Used when the completion has no
 * context.
 */
public final class RestrictedLambdaResumable extends ContinuationImplBase {
    private final Object receiver;
    private final Function2 block;
    private int label;

    public RestrictedLambdaResumable(kotlin.coroutines.Continuation completion, Object receiver, Function2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            valueOrThrow(result);
            return block.invoke(receiver, this);
        }
        if (label == 1) {
            label = 2;
            return valueOrThrow(result);
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
