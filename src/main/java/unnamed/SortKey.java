package unnamed;

import java.util.Comparator;

/** A search result's sort key (RankedResult): keys order naturally, nulls first (COMPARATOR). */
public interface SortKey extends Comparable<SortKey> {
    Comparator<SortKey> COMPARATOR = Comparator.nullsFirst(Comparator.naturalOrder());
}
