package unnamed;

/**
 * ScoreComparator under the name of its kind-23 call site (stacks by event id, a fixed total order); the kind's body stays here
 * until the class it reads builds, then moves into ScoreComparator.
 */
public final class ComparatorLambda extends ScoreComparator {
    public ComparatorLambda(int kind) {
        super(kind);
    }

    @Override
    public int compare(Object a, Object b) {
        return kind == 23 ? CompareUtils.compareNullable(((StackRecord) a).eventId, ((StackRecord) b).eventId) : super.compare(a, b);
    }
}
