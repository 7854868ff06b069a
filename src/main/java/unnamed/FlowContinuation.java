/*
 * Continuation frame for a suspended emit on a switching flow collector. Resuming stores the
 * result, sets the sign bit of label to mark a resumed call, and re-enters emit with itself.
 */
package unnamed;

public final class FlowContinuation extends ContinuationImpl {

    public final SwitchingFlowCollector collector;
    public Object result;
    public int label;

    public FlowContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
