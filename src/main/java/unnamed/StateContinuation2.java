/*
 * Continuation frame for CatalogClient.fetchFollows: it stores the resumed result, sets the top
 * label bit, and re-enters fetchFollows with this frame and placeholder arguments.
 */
package unnamed;

public final class StateContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogClient owner;

    public StateContinuation2(CatalogClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Marks the call as resumed for the suspend state machine.
        this.label |= 0x80000000;
        return this.owner.fetchFollows(null, null, 0L, this);
    }
}
