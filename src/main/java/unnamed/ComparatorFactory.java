package unnamed;

/** ScoreComparator under the name of its kind-13 call site (usage records, oldest first). */
public class ComparatorFactory extends ScoreComparator {
    public ComparatorFactory(int kind) {
        super(kind);
    }
}
