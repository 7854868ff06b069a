/*
 * Resumption frame for StepRunner.run. invokeSuspend saves the delivered result, flags label, and
 * calls run again with a null first argument and this frame, from which run can read result and
 * label.
 */
package unnamed;

public final class StepRunnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepRunner owner;

    public StepRunnerContinuation(StepRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
