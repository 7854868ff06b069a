package unnamed;

import java.util.List;

/**
 * A source of a lazy layout's items: items() are the items now, collect runs a filter over them
 * and gives its result (IndexedLambda kind 1 splits them around an index with two IndexFilters).
 */
public interface ItemSource {
    List items();

    Object collect(Function1 filter);
}
