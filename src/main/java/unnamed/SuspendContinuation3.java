/*
 * Continuation for a suspended call to owner.p: invokeSuspend stores the resumed result, sets the
 * top bit of continuationState with Integer.MIN_VALUE, then calls owner.p again with a null value
 * and itself.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public final FlowCollector owner;

    public SuspendContinuation3(FlowCollector owner, Continuation continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.p(null, this);
    }
}
