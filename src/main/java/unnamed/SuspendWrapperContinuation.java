package unnamed;

/**
 * Continuation that re-enters MappedFlow.collect with itself when resumed, keeping the delivered
 * value in result.
 */
public final class SuspendWrapperContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final MappedFlow target;

    public SuspendWrapperContinuation(MappedFlow mappedFlow, Continuation continuation) {
        super(continuation);
        this.target = mappedFlow;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended state machine
        this.state |= Integer.MIN_VALUE;
        return this.target.collect(null, this);
    }
}
