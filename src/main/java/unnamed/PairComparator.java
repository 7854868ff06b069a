package unnamed;

import java.util.Comparator;

/** Comparator of one sort call site; kind 4 orders (rank, item) pairs by rank, lowest first. */
public final class PairComparator implements Comparator {
    public final int kind;

    public PairComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return CompareUtils.compareNullable((Comparable) ((Pair) a).first, (Comparable) ((Pair) b).first);
    }
}
