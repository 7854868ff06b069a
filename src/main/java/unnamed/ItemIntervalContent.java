package unnamed;

/** The content of a pager: one interval of pageCount pages, each with its key and content (page scope, page). */
public class ItemIntervalContent extends CoroutineHelpers {
    public final IntervalList intervals = new IntervalList();

    public ItemIntervalContent(QuadInvoker pageContent, Function1 key, int pageCount) {
        intervals.add(pageCount, new PagerInterval(key, pageContent));
    }

    @Override
    public IntervalList intervals() {
        return intervals;
    }

    public IntervalList pagerIntervals() {
        return intervals;
    }
}
