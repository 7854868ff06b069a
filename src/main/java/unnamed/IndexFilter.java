package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a lazy layout's items around an index (IndexedLambda kind 1 collects both halves): mode
 * 1 gives the items before index, mode 0 those from index on. An index past the end takes all.
 */
public final class IndexFilter implements Function1 {
    public final int index;
    public final int mode;

    public IndexFilter(int index, int mode) {
        this.index = index;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object items) {
        List list = (List) items;
        int split = Math.max(0, Math.min(index, list.size()));
        return new ArrayList(mode == 1 ? list.subList(0, split) : list.subList(split, list.size()));
    }
}
