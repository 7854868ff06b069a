package unnamed;

/** ScoreComparator under the name of its kind-6 call site (activities newest first). */
public final class OrderComparator extends ScoreComparator {
    public OrderComparator(int kind) {
        super(kind);
    }
}
