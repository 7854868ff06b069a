/*
 * Resumes CatalogSync2.loadCatalog: it stores the result, sets the sign bit of resumeState while
 * keeping the other bits, and re-enters loadCatalog with itself and a null first argument.
 */
package unnamed;

public final class SuspendContinuation9 extends ContinuationImpl {
    public final CatalogSync2 owner;
    public Object value;
    public int resumeState;

    public SuspendContinuation9(CatalogSync2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws FetchException, CatalogException {
        this.value = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.loadCatalog(null, this);
    }
}
