/*
 * Runs one of two list-filtering suspend lambdas, picked by kind. Each call to invoke builds a
 * fresh instance, stores its two arguments in items and filter, and runs invokeSuspend directly.
 * Kind 0 removes items from the source list, along with any entry whose package name is in the
 * filter list. Other kinds pick the app's own usage records that fall in an away window and
 * outside every on-screen interval, and return their labels in sorted order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ListFilterContinuation extends SuspendLambda implements TriFunction {
    public final Object source;
    public final int kind;
    public Object filter;
    public List items;

    public ListFilterContinuation(int i, Continuation continuation, Object obj) {
        super(3, continuation);
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AppContextHolder contextHolder;
        ListFilterContinuation lambda;
        List list;
        switch (i) {
            case 0:
                List list2 = (List) obj;
                List list3 = (List) obj2;
                // A new instance per call means one call's arguments never overwrite another's
                // items and filter.
                lambda = new ListFilterContinuation(0, (Continuation) obj3, (List) this.source);
                lambda.items = list2;
                lambda.filter = list3;
                return lambda.invokeSuspend(unit);
            default:
                list = (List) obj;
                AwayWindow awayWindow = (AwayWindow) obj2;
                contextHolder = (AppContextHolder) this.source;
                lambda = new ListFilterContinuation(1, (Continuation) obj3, contextHolder);
                lambda.items = list;
                lambda.filter = awayWindow;
                return lambda.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.source;
        switch (this.kind) {
            case 0:
                List list = this.items;
                List list2 = (List) this.filter;
                ResultUtils.throwOnFailure(obj);
                // Turning the filter into a set makes each package-name check a lookup instead of
                // a list scan.
                Set set = ListUtils.toSet(list2);
                Iterable minus = ListUtils.minus((List) obj2, list);
                List result = new ArrayList();
                for (Object next : minus) {
                    // An entry is kept only when its package name is absent from the filter, so a
                    // filter holding package a drops an a entry even when items does not list it.
                    if (!set.contains(((PackageEntry) next).info.packageName)) {
                        result.add(next);
                    }
                }
                return result;
            default:
                List list3 = this.items;
                AwayWindow awayWindow = (AwayWindow) this.filter;
                ResultUtils.throwOnFailure(obj);
                String packageName = ((AppContextHolder) obj2).context.getPackageName();
                packageName.getClass();
                list3.getClass();
                awayWindow.getClass();
                List filtered = new ArrayList();
                for (Object next2 : list3) {
                    UsageRecord usage = (UsageRecord) next2;
                    String str = usage.packageName;
                    long j = usage.timestamp;
                    // A record passes when its package is the app's own, its timestamp is later
                    // than lastUsed, and it lies in (after, until]. With after 100 and until 200,
                    // timestamps 150 and 200 qualify but 100 does not.
                    if (SignatureUtils.equalsNullSafe(str, packageName) && j > usage.lastUsed && j > awayWindow.after && j <= awayWindow.until) {
                        List<IntervalRange> list4 = awayWindow.onScreen;
                        // records that fall inside an on-screen interval are skipped
                        boolean covered = false;
                        // An empty onScreen list leaves every record uncovered.
                        if (list4 == null || !list4.isEmpty()) {
                            for (IntervalRange range : list4) {
                                long j2 = range.start;
                                long j3 = range.end;
                                // Both interval ends are inclusive, so a record at 150 is covered
                                // by [140, 160] and also by [150, 150].
                                if (j2 <= j && j <= j3) {
                                    covered = true;
                                    break;
                                }
                            }
                        }
                        if (!covered) {
                            filtered.add(next2);
                        }
                    }
                }
                Iterable sortedWith = ListUtils.sortedWith(filtered, new ComparatorFactory(13));
                List labels = new ArrayList(CollectionUtils.sizeOrDefault(sortedWith, 10));
                for (UsageRecord usage2 : (Iterable<UsageRecord>) sortedWith) {
                    labels.add(usage2.label);
                }
                return labels;
        }
    }
}
