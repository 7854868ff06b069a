package unnamed;

import java.util.List;

public final class ListPair {
    /**
     * Shared empty pair whose two sides both reference EmptyList.EMPTY.
     */
    public static final ListPair EMPTY = new ListPair(EmptyList.EMPTY, EmptyList.EMPTY);
    public final List first;
    public final List second;

    /**
     * The lists are stored as passed, without copying.
     */
    public ListPair(List list, List list2) {
        this.first = list;
        this.second = list2;
        this.entries = list;
        this.deletes = list2;
    }

    /** The two sides as catalog sync's deduplication reads them: the surviving entries and the deletes without an entry. */
    public final List entries, deletes;
}
