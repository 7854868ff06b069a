/*
 * Continuation for a SuspendFunction call. On resume, invokeSuspend stores the value in result,
 * sets the sign bit of state and invokes the function again with this object, letting it continue
 * its own state machine.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl {
    public PostSource resultHolder;
    public Object result;
    public int state;
    public final SuspendFunction suspendFunction;

    public SuspendContinuation2(SuspendFunction suspendFunction, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return this.suspendFunction.invoke(this);
    }
}
