package unnamed;

/**
 * Continuation that re-enters MappedFlow.collect with itself when resumed, keeping the delivered
 * value in result.
 */
public final class SuspendWrapperContinuation extends hd0 {
    public Object result;
    public int state;
    public final MappedFlow target;

    public SuspendWrapperContinuation(MappedFlow mappedFlow, gd0 continuation) {
        this.target = mappedFlow;
        super(continuation);
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended state machine
        this.state |= Integer.MIN_VALUE;
        return this.target.collect(null, this);
    }
}
