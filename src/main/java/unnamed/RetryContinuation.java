/*
 * Resumption object for RetryHandler.clearLocalStorage: invokeSuspend stores the resumed value,
 * sets the top bit of label and calls that method again with the owner and itself.
 */
package unnamed;

public final class RetryContinuation extends ContinuationImpl {
    public FlowCollector flowCollector;
    public Object result;
    public int label;
    public final RetryHandler owner;

    public RetryContinuation(RetryHandler retryHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = retryHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return RetryHandler.clearLocalStorage(owner, this);
    }
}
