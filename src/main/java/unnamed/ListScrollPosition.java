package unnamed;

/**
 * The scroll position of a lazy layout: the first visible item and how far it is scrolled, and
 * f, the range of items near it whose keys are kept (a sliding window with extra items on each
 * side, so the range changes only when the first item leaves its window).
 */
public final class ListScrollPosition {
    public final IntState index;
    public final IntState offset;
    public final MutableState f;
    private final int window;
    private final int extra;

    public ListScrollPosition(int index, int scrollOffset, int window, int extra) {
        this.window = window;
        this.extra = extra;
        this.index = new IntState(index);
        this.offset = new IntState(scrollOffset);
        this.f = new MutableState(nearestRange(index));
    }

    IntRange nearestRange(int first) {
        int windowStart = window * (first / window);
        return new IntRange(Math.max(windowStart - extra, 0), windowStart + window + extra, 1);
    }

    /** Moves to index, scrolled by offset; the nearest range follows. */
    public void update(int first, int offset) {
        index.setIntValue(first);
        this.offset.setIntValue(offset);
        IntRange range = nearestRange(first);
        if (!range.equals(f.getValue())) {
            f.setValue(range);
        }
    }
}
