package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl {
    public final SuspendCallDispatcher body;
    public int label;
    public Object result;

    public SuspendContinuation6(SuspendCallDispatcher suspendCallDispatcher, Continuation continuation) {
        super(continuation);
        this.body = suspendCallDispatcher;
    }

    /**
     * Resuming keeps the value in result, then re-enters body with this continuation as its second
     * argument.
     */
    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label before calling back into the suspending function
        this.label |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
