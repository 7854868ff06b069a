package unnamed;

/**
 * ScoreComparator under the name of its kind-21 call site (the home feed's entries newest first); the kind's body stays here
 * until the class it reads builds, then moves into ScoreComparator.
 */
public final class SortKeyComparator extends ScoreComparator {
    public SortKeyComparator(int kind) {
        super(kind);
    }

    @Override
    public int compare(Object a, Object b) {
        return kind == 21 ? Long.compare(time(b), time(a)) : super.compare(a, b);
    }

    /** The home feed's entries: comments, zaps and stacks (ActivityEntry), releases (ReleaseItem, stage 13). */
    private static long time(Object entry) {
        return entry instanceof ReleaseItem ? ((ReleaseItem) entry).createdAt : ((ActivityEntry) entry).createdAt;
    }
}
