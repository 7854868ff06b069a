/*
 * Resumption frame for StageContinuation.runStage. It stores the result, sets the sign bit of
 * label, and calls runStage again with itself so the stage continues from its saved state.
 */
package unnamed;

public final class StageResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final StageContinuation owner;

    public StageResume(StageContinuation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.runStage(null, this);
    }
}
