/*
 * Resumption frame for SuspendOwner. invokeSuspend saves the delivered result, flags label, and
 * re-enters through the static resumeFrom with the owner and this frame, which carries result and
 * label.
 */
package unnamed;

public final class SuspendOwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendOwnerContinuation(SuspendOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resumeFrom(this.owner, this);
    }
}
