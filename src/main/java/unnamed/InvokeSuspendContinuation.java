/*
 * Stores the result of a suspended DispatchingSuspendLambda call; on resumption invokeSuspend
 * keeps the result, sets label's sign bit while keeping its lower bits, and re-enters the owner's
 * invoke with null and this continuation.
 */
package unnamed;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public Object result;
    public final DispatchingSuspendLambda owner;
    public Object savedState;
    public ContinuationState saveState;
    public int label;
    public int index;

    public InvokeSuspendContinuation(DispatchingSuspendLambda owner, CoroutineContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
