/*
 * Resumes a suspended operation of SuspendOwner by saving the resumed value and re-entering the
 * owner with this continuation.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public Object state;
    /**
     * The owner's resume position, whose top bit is set on each resumption.
     */
    public int label;
    public final SuspendOwner owner;

    public ResultContinuation(SuspendOwner suspendOwner, ContinuationImpl arguments) {
        super(arguments);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this as a resumption, which SuspendOwner.resume can read
        // alongside result.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resume(this.owner, this);
    }
}
