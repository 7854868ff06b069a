package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine not yet started, made from a suspend function object, in context: the first
 * resume calls block(receiver, this); the second hands its result on.
 */
public final class ContextualLambdaResumable extends ContinuationImpl {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public ContextualLambdaResumable(kotlin.coroutines.Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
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
