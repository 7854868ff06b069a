/*
 * Resumes a suspended FlowWrapper2.continueWith call. It stores the resumed value in result, sets
 * label's sign bit while keeping the low bits, and re-enters continueWith with null and itself.
 */
package unnamed;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public int label;
    public final FlowWrapper2 owner;

    public Object result;

    public SuspendingCallContinuation(FlowWrapper2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, this);
    }
}
