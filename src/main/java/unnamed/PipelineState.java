/*
 * Holds one pipeline step's callbacks and state for its owner. The subject and index are set after
 * construction, and index starts at -1. release frees whatever the subject currently is: a
 * ConcurrentSegment is cleaned up at this index with the owner's dispatcher, and any other subject
 * goes through the DisposableHandle check.
 */
package unnamed;

public final class PipelineState {
    public int index;
    public final PipelineOwner owner;
    public Object subject;
    public final Object checkTask;
    public final SuspendLambda startContinuation;
    public final TriFunction workerLoop;
    public final TriFunction workerLoopEnd;
    public final Object workerLoopStart;
    public final TriFunction finishAction;

    public PipelineState(PipelineOwner owner, Object obj, TriFunction triFunction, TriFunction triFunction2, CapacityDefault capacityDefault, SuspendLambda suspendLambda, TriFunction triFunction3) {
        this.owner = owner;
        this.workerLoopStart = obj;
        this.workerLoop = triFunction;
        this.workerLoopEnd = triFunction2;
        this.checkTask = capacityDefault;
        this.startContinuation = suspendLambda;
        this.finishAction = triFunction3;
        this.index = -1;
    }

    public final void release() {
        Object obj = this.subject;
        if (obj instanceof ConcurrentSegment) {
            ((ConcurrentSegment) obj).cleanup(this.index, this.owner.dispatcher);
            // Returning here means a segment is never also treated as a DisposableHandle.
            return;
        }
        // Any other subject is released only if it is DisposableHandle. A null subject or any other type
        // is left alone.
        DisposableHandle releasable = obj instanceof DisposableHandle ? (DisposableHandle) obj : null;
        if (releasable != null) {
            releasable.release();
        }
    }
}
