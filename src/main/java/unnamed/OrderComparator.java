package unnamed;

import java.util.Comparator;

/** Comparator of one sort call site; kind 6 orders activities newest first. */
public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((ActivityInfo) b).createdAt, ((ActivityInfo) a).createdAt);
    }
}
