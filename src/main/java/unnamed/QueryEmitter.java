/*
 * Implements one Function2 selected by kind, using marker as an index or id and captured as the
 * single captured value. Kinds 1 to 3 render one item of a list, grid or pager. Each looks up the
 * interval containing the index, rebases the index into it, and invokes that interval's content;
 * they skip the group when the composer says so. Kind 0 renders a lambda. Kinds 4 and above run
 * catalog queries against the store passed as the first argument.
 */
package unnamed;

import java.util.List;

public final class QueryEmitter implements Function2 {
    public final int kind;
    public final Object captured;
    public final int marker;

    public QueryEmitter(int marker, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.marker = marker;
    }

    /**
     * Fixes kind to 4, the query that takes a Long and the account key.
     */
    public QueryEmitter(int marker, Long captured) {
        this.kind = 4;
        this.marker = marker;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        int i = this.marker;
        Object captured = this.captured;
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) captured;
                Composer composer = (Composer) obj;
                // The marker is ORed with 1 before being passed on as the render flags.
                Ranges.render(function1, composer, ComposeUtils2.interleaveBits(i | 1));
                return unit;
            case 1:
                QueryEmitter2 qEmitter2 = (QueryEmitter2) captured;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // A change-flag value of 2 in the low two bits marks the group as skippable; bit 0
                // is passed alongside to shouldExecute.
                if ((intValue & 3) == 2) {
                    z = true;
                }
                if (composer2.shouldExecute(intValue & 1, !z)) {
                    IntervalEntry e = qEmitter2.provider.intervals.entryAt(i);
                    // Converts the global index to the interval-local one. For example, an
                    // interval starting at 10 turns index 13 into 3.
                    int i2 = i - e.startIndex;
                    ((ListInterval) e.value).content.invoke(ListItemScope.INSTANCE, Integer.valueOf(i2), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItemsSource gridHost = (LazyItemsSource) captured;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    IntervalEntry e2 = gridHost.provider.gridIntervals.entryAt(i);
                    int i3 = i - e2.startIndex;
                    ((GridInterval) e2.value).content.invoke(gridHost.scope, Integer.valueOf(i3), composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                LazyItemProvider2 pagerHost = (LazyItemProvider2) captured;
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    IntervalEntry e3 = pagerHost.provider.pagerIntervals().entryAt(i);
                    int i4 = i - e3.startIndex;
                    ((PagerInterval) e3.value).content.invoke(PagerItemScope.INSTANCE, Integer.valueOf(i4), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Long l = (Long) captured;
                CatalogStore runner = (CatalogStore) obj;
                SignerSession account = (SignerSession) obj2;
                // A null account sends a null key to the task.
                String str = account != null ? account.accountKey : null;
                return (List) runner.execute(new TaskRunner(i, l, str, 2));
            default:
                String s = (String) captured;
                CatalogStore runner2 = (CatalogStore) obj;
                SignerSession account2 = (SignerSession) obj2;
                // Runs the same query twice, with mode 1 and then mode 0, and pairs the two
                // results in an ActivityRecord.
                List e4 = (List) runner2.execute(new ListQueryFunction(i, 1, s));
                List list = (List) runner2.execute(new ListQueryFunction(i, 0, s));
                return new ActivityRecord(e4, list);
        }
    }
}
