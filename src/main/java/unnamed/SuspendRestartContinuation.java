/*
 * Continuation for RestartableTask.execute: u records the result, sets the sign bit of label, and
 * calls execute again with this continuation to resume.
 */
package unnamed;

public final class SuspendRestartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RestartableTask owner;

    public SuspendRestartContinuation(RestartableTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
