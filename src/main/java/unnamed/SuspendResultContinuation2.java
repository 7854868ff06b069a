/*
 * Continuation for CatalogSync2.runSyncLoop. u stores the resumed value, sets label's top bit and
 * re-enters runSyncLoop with this same object, whose fields give that loop a place to keep state.
 */
package unnamed;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public SyncParams owner;
    public ObjectRef state;
    public Throwable failure;
    public Object result;
    public int label;
    public final CatalogSync2 coroutine;

    public SuspendResultContinuation2(CatalogSync2 sync, ContinuationImpl continuation) {
        super(continuation);
        coroutine = sync;
    }

    @Override
    public final Object u(Object obj) {
        result = obj;
        label |= 0x80000000;
        return coroutine.runSyncLoop(this);
    }
}
