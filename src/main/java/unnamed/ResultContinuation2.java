/*
 * Continuation frame for a suspending SuspendBlock.invoke. Resuming records the result, sets the
 * sign bit of label to mark a resumed call, and re-enters invoke with a null first argument and
 * itself.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl {

    public final SuspendBlock block;
    public Object result;
    public int label;

    public ResultContinuation2(SuspendBlock suspendBlock, Continuation continuation) {
        super(continuation);
        this.block = suspendBlock;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.block.invoke(null, this);
    }
}
