package unnamed;

/**
 * ScoreComparator under the name of its kind-6 call site (activities newest first); the kind's body stays here
 * until the class it reads builds, then moves into ScoreComparator.
 */
public final class OrderComparator extends ScoreComparator {
    public OrderComparator(int kind) {
        super(kind);
    }

    @Override
    public int compare(Object a, Object b) {
        return kind == 6 ? Long.compare(((ActivityInfo) b).createdAt, ((ActivityInfo) a).createdAt) : super.compare(a, b);
    }
}
