/*
 * One comparator whose kind, chosen at construction, selects among nine orderings, with delegate
 * holding whatever that ordering needs: a string, another comparator, a list or a lookup. Several
 * kinds ask a delegate comparator first and break ties with a field of the items. Kinds 1 and 7
 * wrap another CompositeComparator, so instances can be chained. Any kind outside 0 to 7 falls to
 * the default branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class CompositeComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    public CompositeComparator(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Kind 6 lets the given comparator decide, and ties fall back to SortKey order of the results'
     * keys.
     */
    public CompositeComparator(Comparator comparator) {
        this.kind = 6;
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // Items whose identifier equals the delegate string sort first. For preferred "a", an
            // item with "a" maps to false and one with "b" maps to true; false compares below
            // true, so "a" comes first. Two non-matching items tie at 0.
            case 0:
                String identifier = ((AppListItem) obj).app.identifier;
                String preferred = (String) this.delegate;
                return Boolean.valueOf(!SignatureUtils.equalsNullSafe(identifier, preferred)).compareTo(Boolean.valueOf(!SignatureUtils.equalsNullSafe(((AppListItem) obj2).app.identifier, preferred)));
            case 1:
                int compare = ((CompositeComparator) this.delegate).compare(obj, obj2);
                if (compare == 0) {
                    String str = ((AppListItem) obj).app.name;
                    // Lowercasing with Locale.ROOT keeps the name tie-break the same whatever the
                    // device locale.
                    Locale locale = Locale.ROOT;
                    String lowerCase = str.toLowerCase(locale);
                    String lowerCase2 = ((AppListItem) obj2).app.name.toLowerCase(locale);
                    compare = lowerCase.compareTo(lowerCase2);
                }
                return compare;
            case 2:
                // Here the compared objects are indexes into the delegate list, ordered by the
                // order field of the entries they point to.
                int intValue = ((Number) obj).intValue();
                ArrayList arrayList = (ArrayList) this.delegate;
                Object obj3 = arrayList.get(intValue);
                Integer valueOf = Integer.valueOf(((OrderedEntry) obj3).order);
                Object obj4 = arrayList.get(((Number) obj2).intValue());
                return valueOf.compareTo(Integer.valueOf(((OrderedEntry) obj4).order));
            case 3:
                int compare2 = ((ScoreComparator) this.delegate).compare(obj, obj2);
                // Kinds 3 and 4 differ only in the tie-break: kind 3 compares keys ascending, and
                // kind 4 swaps the arguments to sort them descending.
                return compare2 == 0 ? CompareUtils.compareNullable(((ScoredItem) obj).key, ((ScoredItem) obj2).key) : compare2;
            case 4:
                int compare3 = ((ScoreComparator) this.delegate).compare(obj, obj2);
                return compare3 == 0 ? CompareUtils.compareNullable(((ScoredItem) obj2).key, ((ScoredItem) obj).key) : compare3;
            case 5:
                // Values are ordered by where the lookup places them, not by their own size.
                long longValue = ((Number) obj).longValue();
                IndexLookup indexLookup = (IndexLookup) this.delegate;
                return Integer.valueOf(indexLookup.indexOf(longValue)).compareTo(Integer.valueOf(indexLookup.indexOf(((Number) obj2).longValue())));
            case 6:
                int compare4 = ((Comparator) this.delegate).compare(obj, obj2);
                return compare4 != 0 ? compare4 : SortKey.COMPARATOR.compare(((RankedResult) obj).key, ((RankedResult) obj2).key);
            case 7:
                int compare5 = ((CompositeComparator) this.delegate).compare(obj, obj2);
                return compare5 == 0 ? Integer.valueOf(((RankedResult) obj).position).compareTo(Integer.valueOf(((RankedResult) obj2).position)) : compare5;
            default:
                // Indexes are compared by the grid row they fall in for a list of this size, so
                // indexes in the same row tie.
                int intValue3 = ((Number) obj).intValue();
                int intValue4 = ((Number) obj2).intValue();
                int size = ((List) this.delegate).size();
                return Integer.valueOf(AppCardsKt.gridPosition(intValue3, size).row).compareTo(Integer.valueOf(AppCardsKt.gridPosition(intValue4, size).row));
        }
    }
}
