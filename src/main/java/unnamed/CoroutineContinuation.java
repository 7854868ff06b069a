/*
 * Continuation that saves the value it is resumed with and re-enters
 * CatalogClient.startBackgroundJobs, passing three nulls and itself.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public String name;

    public CoroutineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit: a resultState of 1 becomes 0x80000001.
        this.resultState |= Integer.MIN_VALUE;
        return CatalogClient.startBackgroundJobs(null, null, null, this);
    }
}
