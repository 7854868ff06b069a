/*
 * Continuation state for StageContinuation.process. On resume it stores the result, sets the sign
 * bit of label and calls process again, passing itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StageContinuation owner;

    public SuspendingContinuation(StageContinuation stageContinuation, Continuation continuation) {
        super(continuation);
        this.owner = stageContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
