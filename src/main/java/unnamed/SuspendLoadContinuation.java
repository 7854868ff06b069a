/*
 * Continuation used with CatalogClient.fetchRelayList. u saves the resumed value, marks
 * resultState, and calls fetchRelayList on owner again with null for both leading arguments and
 * this object.
 */
package unnamed;

import java.util.Set;

public final class SuspendLoadContinuation extends ContinuationImpl {

    public Set keys;
    public String key;
    public Object value;
    public int resultState;
    public final CatalogClient owner;

    public SuspendLoadContinuation(CatalogClient catalogClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = catalogClient;
    }

    @Override
    public final Object u(Object result) {
        this.value = result;
        // Sets the sign bit to mark a resumed call.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.fetchRelayList(null, null, this);
    }
}
