/*
 * A continuation for a SuspendBlock state machine: on resumption it stores the result and calls
 * owner.call with itself, which reads result and label.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendBlock owner;

    public StateMachineContinuation(SuspendBlock suspendBlock, Continuation continuation) {
        super(continuation);
        this.owner = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the state machine as resumed
        label |= Integer.MIN_VALUE;
        return owner.call(null, this);
    }
}
