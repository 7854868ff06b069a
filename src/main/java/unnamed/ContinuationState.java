/*
 * Holds the suspended locals of CatalogClient.fetchPersonalizedRank so that the call can resume.
 * On resumption, invokeSuspend stores the result in input, sets the sign bit of flags and calls
 * the method again with null and zero placeholders and this object as its continuation.
 */
package unnamed;

import java.util.Set;

public final class ContinuationState extends ContinuationImpl {
    public Set entries;
    public String name;
    public String path;
    public Dispatcher options;
    public MultiTask context;
    public int index;
    public long token;
    public Object input;
    public int flags;
    public final CatalogClient outer;

    public ContinuationState(CatalogClient catalogClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = catalogClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Marks the state as resumed before re-entering the suspending call.
        this.flags |= Integer.MIN_VALUE;
        return this.outer.fetchPersonalizedRank(null, null, null, null, 0, 0L, null, this);
    }
}
