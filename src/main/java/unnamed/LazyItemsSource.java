package unnamed;

/**
 * The item provider of a lazy grid: the grid's content (intervals, also provider) and the item
 * scope its items' content gets; getKey gives the key of the item at an index.
 */
public final class LazyItemsSource {
    public final GridContent intervals;
    public final GridContent provider;
    public final Object scope;

    public LazyItemsSource(GridContent content, Object itemScope) {
        this.intervals = this.provider = content;
        this.scope = itemScope;
    }

    public Object getKey(int index) {
        return intervals.keyAt(index);
    }

    /** The items of a lazy grid (GridInterval entries), as its items calls add them. */
    public static class GridContent extends CoroutineHelpers {
        public final IntervalList gridIntervals = new IntervalList();

        @Override
        public IntervalList intervals() {
            return gridIntervals;
        }

        public Object getContentType(int index) {
            return contentTypeAt(index);
        }
    }

    /** The grid's state and the keys near its visible items, as the state derives the provider (TaskAction kind 27). */
    public ip1 state;
    public KeyIndexMap keyIndexMap;

    public LazyItemsSource(ip1 state, GridContent content, KeyIndexMap keyIndexMap) {
        this(content, null);
        this.state = state;
        this.keyIndexMap = keyIndexMap;
    }
}
