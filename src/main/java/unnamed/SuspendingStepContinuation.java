/*
 * Resumes a suspended ComposerUpdater.runStep call. The resumed value goes into result and label
 * gains its sign bit, so label 2 becomes 0x80000002. Then runStep is re-entered with null
 * arguments and this continuation.
 */
package unnamed;

public final class SuspendingStepContinuation extends ContinuationImpl {
    public DensityScope scope;
    public tl2 scrubber;
    public int label;
    public CompletionListener timelineRange;

    public Object result;

    public SuspendingStepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed for the state machine
        this.label |= Integer.MIN_VALUE;
        return ComposerUpdater.runStep(null, null, null, this);
    }
}
