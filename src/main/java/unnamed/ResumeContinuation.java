/*
 * Re-enters the owner's suspending call with this continuation holding the latest result.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendSource owner;

    public ResumeContinuation(SuspendSource source, ContinuationImpl continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit of label and keeps the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(this);
    }
}
