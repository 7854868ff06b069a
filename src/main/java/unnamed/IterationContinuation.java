/*
 * Continuation for the suspending CatalogSync2.a, keeping its iterator, current element and
 * collectors across suspension. u stores the resumed value, sets the sign bit of stateBits and
 * re-enters CatalogSync2.a with this continuation.
 */
package unnamed;

import java.util.Iterator;

public final class IterationContinuation extends ContinuationImpl {
    public SyncParams pendingFlow;
    public Iterator iterator;
    public CatalogRowId element;
    public CatalogSync2 holder;
    public SyncParams collector;
    public Object result;
    public int stateBits;
    public final CatalogSync2 owner;

    public IterationContinuation(CatalogSync2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return CatalogSync2.a(this.owner, null, this);
    }
}
