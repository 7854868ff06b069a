package unnamed;

import java.util.Comparator;

/** Comparator of one sort call site; kind 23 orders stacks by event id, a fixed total order. */
public final class ComparatorLambda implements Comparator {
    public final int kind;

    public ComparatorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return CompareUtils.compareNullable(((StackRecord) a).eventId, ((StackRecord) b).eventId);
    }
}
