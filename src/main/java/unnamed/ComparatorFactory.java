package unnamed;

import java.util.Comparator;

/** Comparator of one sort call site; kind 13 orders usage records by timestamp, oldest first. */
public final class ComparatorFactory implements Comparator {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((UsageRecord) a).timestamp, ((UsageRecord) b).timestamp);
    }
}
