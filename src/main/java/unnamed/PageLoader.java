/*
 * Merges freshly loaded records with existing paging state into a new snapshot, in three variants
 * chosen by kind. invoke receives five values plus a continuation, creates a fresh PageLoader of
 * the same kind, stores the values in fields, and runs invokeSuspend once with Unit. invokeSuspend
 * never suspends: it rethrows a failed result, then builds a PageState for kind 0, a LoadedPage
 * for kind 1 or a PageChunk for any other kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PageLoader extends SuspendLambda implements SixArgFunction {
    /**
     * The five fields change meaning per kind. For example, loadType holds a LoadType for kind 0,
     * a LoadSource for kind 1 and the followed pubkey set otherwise, and source holds a PageState,
     * a PageLoadState or the map of known app ids.
     */
    public Pair loadContext;
    public int pageSize;
    public Object source;
    public Object pending;
    public Object loadType;
    public final int kind;

    public PageLoader(int kind, Continuation continuation) {
        super(6, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                PageState p0 = (PageState) obj;
                int p1 = ((Number) obj2).intValue();
                Pair p2 = (Pair) obj3;
                List p3 = (List) obj4;
                LoadType p4 = (LoadType) obj5;
                // Each call fills a new instance, so separate invocations do not share these
                // fields. Argument order differs per kind and is copied to the fields
                // invokeSuspend reads.
                PageLoader pageLoader = new PageLoader(0, (Continuation) obj6);
                pageLoader.source = p0;
                pageLoader.pageSize = p1;
                pageLoader.loadContext = p2;
                pageLoader.pending = p3;
                pageLoader.loadType = p4;
                return pageLoader.invokeSuspend(unit);
            case 1:
                PageLoadState p02 = (PageLoadState) obj;
                PageList p12 = (PageList) obj2;
                Pair p22 = (Pair) obj3;
                int p32 = ((Number) obj4).intValue();
                LoadSource p42 = (LoadSource) obj5;
                PageLoader pageLoader2 = new PageLoader(1, (Continuation) obj6);
                pageLoader2.source = p02;
                pageLoader2.pending = p12;
                pageLoader2.loadContext = p22;
                pageLoader2.pageSize = p32;
                pageLoader2.loadType = p42;
                return pageLoader2.invokeSuspend(unit);
            default:
                Pair p03 = (Pair) obj;
                Map p13 = (Map) obj2;
                Map p23 = (Map) obj3;
                int p33 = ((Number) obj4).intValue();
                Set p43 = (Set) obj5;
                PageLoader pageLoader3 = new PageLoader(2, (Continuation) obj6);
                pageLoader3.loadContext = p03;
                pageLoader3.source = p13;
                pageLoader3.pending = p23;
                pageLoader3.pageSize = p33;
                pageLoader3.loadType = p43;
                return pageLoader3.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object obj2 = null;
        switch (i) {
            case 0:
                PageState pageState = (PageState) this.source;
                int i2 = this.pageSize;
                Pair pair = this.loadContext;
                List list = (List) this.pending;
                LoadType loadType = (LoadType) this.loadType;
                // A failed resumed value is rethrown before any list work.
                ResultKt.throwOnFailure(obj);
                // pair.first holds the new stack records, and pair.second is a map passed
                // unchanged into the new PageState.
                List list2 = (List) pair.first;
                Map map = (Map) pair.second;
                Collection loaded = (Collection) pageState.page.value;
                ArrayList entries = new ArrayList(ComposeUtils.sizeOrDefault(list2, 10));
                // Each record becomes an ActivityEntry built from its event id, pubkey and update
                // time, appended after the entries already on the page.
                for (StackRecord stackRecord : (List<StackRecord>) list2) {
                    entries.add(new ActivityEntry(stackRecord.eventId, stackRecord.pubkey, stackRecord.updatedAt,
                            null, null, null, stackRecord, 184));
                }
                List combined = ListUtils.plus(loaded, entries);
                int ordinal = loadType.ordinal();
                List list3;
                // Ordinal 0 appends list to the page plus the new entries, and ordinal 1 uses list
                // alone. Any other ordinal reports an unexpected branch and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorLogger.unexpectedBranch();
                        return obj2;
                    }
                    list3 = list;
                } else {
                    list3 = ListUtils.plus(combined, list);
                }
                // Example: with pageSize 20 and ordinal 0, 15 page entries plus 5 new records plus
                // a list of 10 give 30 sorted items. The first 20 are kept, and hasMore is true
                // because 30 > 20.
                List list4 = ListUtils.sortedWith(list3, new SortKeyComparator(21));
                List list5 = ListUtils.take(i2, list4);
                PageList a = new PageList(6, list5);
                int ordinal2 = loadType.ordinal();
                boolean hasMore;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        ErrorLogger.unexpectedBranch();
                        return obj2;
                    }
                    hasMore = list.size() >= i2;
                } else {
                    // Under ordinal 0 an earlier hasMore stays true. Ordinal 1 only asks whether
                    // list filled a page: 20 items with pageSize 20 gives true, 19 gives false.
                    hasMore = pageState.hasMore || list.size() >= i2 || list4.size() > i2;
                }
                return new PageState(a, hasMore, map);

            case 1:
                PageLoadState pageLoadState = (PageLoadState) this.source;
                PageList pageList = (PageList) this.pending;
                Pair pair2 = this.loadContext;
                int i3 = this.pageSize;
                LoadSource loadSource = (LoadSource) this.loadType;
                ResultKt.throwOnFailure(obj);
                PageList pageList2 = (PageList) pageLoadState.stack;
                Map map2 = (Map) pageLoadState.releases;
                Map map3 = (Map) pageLoadState.releaseStates;
                boolean z2 = pageLoadState.expanded;
                SelectionState selectionState = (SelectionState) pageLoadState.selection;
                Map map4 = (Map) pair2.first;
                Shape shape = (Shape) pair2.second;
                StackRecord stackRecord = (StackRecord) pageList2.value;
                // The stack counts as missing only when it has no value and is not loading, so a
                // pending load is never reported as missing.
                final boolean missing = stackRecord == null && !pageList2.loading;
                Iterable iterable = stackRecord != null ? stackRecord.getAppIds() : null;
                if (iterable == null) {
                    iterable = EmptyList.EMPTY;
                }
                List precedence = new ArrayList();
                // Releases follow the record's app id order. Ids with no entry in the releases map
                // are dropped, and a null record yields an empty list.
                for (Object appId : iterable) {
                    AppRelease appRelease = (AppRelease) map2.get((String) appId);
                    if (appRelease != null) {
                        precedence.add(appRelease);
                    }
                }
                ResultFilter shownEntries = new ResultFilter(precedence, map3, false, false, false, 56);
                String b = Summaries.errorMessage(pageList2);
                Iterable iterable2 = (Iterable) pageList.value;
                Collection collection = new ArrayList();
                for (Object obj3 : iterable2) {
                    // Entries with a blank key are left out before summarizing.
                    if (!StringUtils.isBlank(((ReleaseItem) obj3).key)) {
                        collection.add(obj3);
                    }
                }
                List c = Summaries.summarize((List) collection);
                List items = (List) pageList.value;
                final boolean empty = items.isEmpty() && !pageList.loading;
                // Both flags use the unfiltered list. With pageSize 20 and 20 items of which 2
                // have blank keys, full is true and empty is false, though only 18 entries are
                // summarized.
                final boolean full = items.size() >= i3;
                return new LoadedPage(stackRecord, missing, shownEntries, map2, b, c, map4, empty, full, z2, shape, selectionState, loadSource);

            default:
                Pair pair3 = this.loadContext;
                Map map5 = (Map) this.source;
                Map extraMap = (Map) this.pending;
                int count = this.pageSize;
                Set followedPubkeys = (Set) this.loadType;
                ResultKt.throwOnFailure(obj);
                // pair3.first holds the records and pair3.second the threshold stored in yes,
                // against which complete is measured.
                PageList pageList3 = (PageList) pair3.first;
                int yes = ((Number) pair3.second).intValue();
                Iterable iterable3 = (Iterable) pageList3.value;
                List unresolved = new ArrayList();

                // keep records that reference at least one known app id
                for (Object obj4 : iterable3) {
                    // A record without app ids is skipped. Otherwise the scan stops at the first
                    // id that is a key of map5, so a record with ids [x, z] and keys {z} is kept
                    // once.
                    List appIds = ((StackRecord) obj4).getAppIds();
                    if (appIds.isEmpty()) continue;
                    Iterator iterator = appIds.iterator();
                    loop:
                    while (iterator.hasNext()) {
                        if (map5.containsKey(iterator.next())) {
                            unresolved.add(obj4);
                            break loop;
                        }
                    }
                }

                Iterable iterable4 = unresolved;
                final Collection others = new ArrayList();
                final Collection followed = new ArrayList();

                // records from pubkeys outside the set come first
                for (Object obj5 : iterable4) {
                    StackRecord resolved = (StackRecord) obj5;
                    String requestedPubkey = resolved.pubkey;
                    if (!followedPubkeys.contains(requestedPubkey)) {
                        others.add(obj5);
                        continue;
                    }
                    followed.add(obj5);
                }

                final List localEvents = ListUtils.plus((List) others, (List) followed);
                List records = (List) pageList3.value;
                // end, complete and the trailing updatedAt come from all records, not only those
                // kept, so complete can be true even when filtering kept none. minResolution only
                // reflects count > 0.
                final boolean end = records.isEmpty() && !pageList3.loading;
                final boolean minResolution = count > 0;
                final boolean complete = records.size() >= yes;
                final String journey = Summaries.errorMessage(pageList3);
                // An empty record list gives a null last record and so a null trailing timestamp.
                StackRecord last = (StackRecord) ListUtils.lastOrNull(records);

                return new PageChunk(localEvents, map5, extraMap, end, minResolution, complete, journey, last != null ? Long.valueOf(last.updatedAt) : null);
        }
    }
}
