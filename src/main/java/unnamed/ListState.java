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
        remeasure();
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
        remeasure();
    }

    /**
     * Runs the list's scroll blocks, one at a time; a delta moves the first visible item's offset (the
     * next measure settles it on the items).
     */
    public final DeltaScrollable scrollable = new DeltaScrollable(delta -> {
        scrollPosition.update(firstIndex(), firstOffset() + Math.round((Float) delta));
        remeasure();
        return delta;
    });

    /** The list's node (its SubcomposeLayout), the sizes of the items it measured by key, and the drag that scrolls it. */
    public LayoutNode node;
    public final java.util.HashMap<Object, Integer> itemSizes = new java.util.HashMap<>();
    public final DraggableState dragState = delta -> scrollable.onDelta.invoke(-delta);

    /** Asks for a new measure of the list, which lays out the items from the new position. */
    public void remeasure() {
        if (node != null) {
            AndroidComposeView.invalidateTree(node);
        }
    }

    /** Sets the layout info when the visible items, their places or the count changed. */
    public void setLayoutInfo(LayoutInfo info) {
        LayoutInfo old = layoutInfo();
        boolean same = old.totalCount == info.totalCount && old.viewportEnd == info.viewportEnd
                && old.visibleItems.size() == info.visibleItems.size();
        for (int i = 0; same && i < info.visibleItems.size(); i++) {
            ListItemInfo a = (ListItemInfo) old.visibleItems.get(i);
            ListItemInfo b = (ListItemInfo) info.visibleItems.get(i);
            same = a.index == b.index && a.offset == b.offset && a.size == b.size && a.key.equals(b.key);
        }
        if (!same) {
            layoutInfoState.setValue(info);
        }
    }

    /** scroll(priority, block): runs block as the list's only scroll, under priority (ResumableCall resumes it). */
    public Object dispatch(InputMode priority, Function2 block, ContinuationImpl continuation) {
        return scrollable.scroll(priority != null ? priority : InputMode.Default, block, continuation);
    }

    /** The first visible item's index (a reader's snapshot value). */
    public Object currentValue() {
        return firstVisibleIndex();
    }

    /** The pending bring-into-view requests the beyond-bounds modifier reads. */
    public final hw beyondBoundsInfo = new hw();
}
