package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The scope a lazy list's prefetch strategy gets for a nested list (NestedPrefetchScope, used by
 * RecentEventsQuery kind 2): a is the number of nested items to prefetch, -1 when the nested list
 * leaves it to the strategy, and a(index) asks for one item to be prefetched.
 */
public final class qq1 {
    public int a = -1;
    /** The item indices asked for, in order. */
    public final List<Integer> requested = new ArrayList<>();

    public void a(int index) {
        requested.add(index);
    }
}
