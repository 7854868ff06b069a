/*
 * Resumption frame for a FlowCollector's emit. invokeSuspend saves the delivered result, flags
 * label, and calls emit again with a null value and this frame, from which emit can read result
 * and label.
 */
package unnamed;

public final class EmitterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public EmitterContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
