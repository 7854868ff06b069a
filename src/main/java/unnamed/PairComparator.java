package unnamed;

/** ScoreComparator under the name of its kind-4 call site (rank pairs, lowest rank first). */
public class PairComparator extends ScoreComparator {
    public PairComparator(int kind) {
        super(kind);
    }
}
