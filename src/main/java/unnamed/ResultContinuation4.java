/*
 * Holds the state of one suspended FlowWrapper2.collect call between resumptions.
 */
package unnamed;

// Continuation that resumes FlowWrapper2.collect.
public final class ResultContinuation4 extends ContinuationImpl {
    public int label;
    public final FlowWrapper2 owner;
    public Object result;

    public ResultContinuation4(FlowWrapper2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label, together with the null first argument, is how collect is
        // re-entered with this object carrying its state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
