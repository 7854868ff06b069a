/*
 * Continuation for a SuspendBlock: u stores the result, sets label's top bit (1 becomes
 * 0x80000001) and runs block.execute(null, this) again.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendBlock block;

    public ContinuationWrapper(SuspendBlock suspendBlock, Continuation continuation) {
        super(continuation);
        this.block = suspendBlock;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.block.execute(null, this);
    }
}
