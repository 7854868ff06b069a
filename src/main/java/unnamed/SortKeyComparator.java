package unnamed;

/**
 * ScoreComparator under the name of its kind-21 call site (activity entries newest first); the kind's body stays here
 * until the class it reads builds, then moves into ScoreComparator.
 */
public final class SortKeyComparator extends ScoreComparator {
    public SortKeyComparator(int kind) {
        super(kind);
    }

    @Override
    public int compare(Object a, Object b) {
        return kind == 21 ? Long.compare(((ActivityEntry) b).createdAt, ((ActivityEntry) a).createdAt) : super.compare(a, b);
    }
}
