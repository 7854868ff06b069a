/*
 * Resumption object for a suspended ProcessHandler.process call: invokeSuspend stores the resumed
 * value, sets the top bit of label and calls process again with itself.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProcessHandler owner;

    public ProcessContinuation(ProcessHandler handler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.process(this);
    }
}
