/*
 * Resumes a suspended block: invokeSuspend stores the result, sets the sign bit of label, and
 * calls block.run(null, this) again, returning what it returns.
 */
package unnamed;

public final class SuspendWrapper extends ContinuationImpl {
    public final SuspendBlock block;
    public int label;
    public Object result;

    public SuspendWrapper(SuspendBlock block, Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object res = this.block.run(null, this);
        return res;
    }
}
