package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a lazy list: its scroll position (e, scrollPosition), what its last measure laid out and the
 * items pinned to stay composed.
 */
public class ListState extends MeasureInput implements ListPosition, ContentScaleMode, tk2, v41 {
    public final ListScrollPosition e;
    public final MutableState layoutInfoState = new MutableState(new LayoutInfo(List.of(), 0, 0, 0, 0, 0, 0));
    public final ArrayList pinnedItems = new ArrayList();

    public ListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(new ListScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset, 30, 100));
        e = scrollPosition;
    }

    public LayoutInfo layoutInfo() {
        return (LayoutInfo) layoutInfoState.getValue();
    }

    /** Scrolls to index at once (without animation); the next measure lays it out first. */
    @Override
    public void a(int index) {
        e.update(index, 0);
    }

    /** The first visible item's index (firstVisibleItemIndex) and how far it is scrolled off. */
    public int firstIndex() {
        return e.index.getIntValue();
    }

    public int firstVisibleIndex() {
        return firstIndex();
    }

    public int firstOffset() {
        return e.offset.getIntValue();
    }

    public int scrollOffset() {
        return firstOffset();
    }

    /** Snaps to item index scrolled by offset (inside a scroll block); the next measure lays it out first. */
    public void snapToItem(int index, int offset) {
        e.update(index, offset);
    }

    /**
     * Runs the list's scroll blocks, one at a time; a delta moves the first visible item's offset (the
     * next measure settles it on the items).
     */
    public final DeltaScrollable scrollable = new DeltaScrollable(delta -> {
        scrollPosition.update(firstIndex(), firstOffset() + Math.round((Float) delta));
        return delta;
    });
}
