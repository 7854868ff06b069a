package unnamed;

import java.util.Comparator;

/** Comparator of one sort call site; kind 21 orders activity entries newest first. */
public final class SortKeyComparator implements Comparator {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((ActivityEntry) b).createdAt, ((ActivityEntry) a).createdAt);
    }
}
