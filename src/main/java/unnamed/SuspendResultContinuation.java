/*
 * Continuation for SuspendCallDispatcher.invoke. u stores the resumed value in result, marks
 * label, and calls invoke on owner with null and this object.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendCallDispatcher owner;

    public SuspendResultContinuation(SuspendCallDispatcher suspendCallDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = suspendCallDispatcher;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
