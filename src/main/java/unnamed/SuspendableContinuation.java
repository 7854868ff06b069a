/*
 * Continuation for a suspending catalog sync. On resume, it stores the result, marks label and
 * re-enters syncCatalogIndex with itself.
 */
package unnamed;

public final class SuspendableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogClient owner;

    public SuspendableContinuation(CatalogClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets the called method tell this resumed call apart from a
        // first call.
        this.label |= 0x80000000;
        return owner.syncCatalogIndex(0L, this);
    }
}
