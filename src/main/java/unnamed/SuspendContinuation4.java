/*
 * Suspension frame for CatalogSync2.waitFor that keeps a timeout and sync state across suspension.
 * On resume it stores the result, sets the sign bit of label, and calls waitFor again with 0 and
 * itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl {

    public final CatalogSync2 sync;
    public SyncState state;
    public int label;
    public long timeout;
    public Object result;

    public SuspendContinuation4(CatalogSync2 catalogSync2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.sync = catalogSync2;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sync.waitFor(0L, this);
    }
}
