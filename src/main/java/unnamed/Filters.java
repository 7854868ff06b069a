package unnamed;

import java.util.List;

/** Image request filters: DEFAULT, the empty list of transformations a request starts with. */
public final class Filters {
    public static final List DEFAULT = EmptyList.INSTANCE;

    private Filters() {
    }

    /** The index entries MultiTask kind 21 pages from a cursor; nothing builds that kind or a Measurer, and no file shows the body. */
    public static List collectMatches(Measurer measurer, Object filter, int start, Object limit) {
        throw new IllegalStateException("Filters.collectMatches: only MultiTask kind 21 calls it, and nothing builds that kind");
    }
}
