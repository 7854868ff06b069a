package unnamed;

/**
 * Continuation that re-enters FlowWrapper2.collect with itself when resumed, keeping the delivered
 * value in result.
 */
public final class PointerSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlowWrapper2 target;

    public PointerSuspendContinuation(FlowWrapper2 flowWrapper2, Continuation continuation) {
        super(continuation);
        this.target = flowWrapper2;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended state machine
        this.state |= Integer.MIN_VALUE;
        return this.target.collect(null, this);
    }
}
