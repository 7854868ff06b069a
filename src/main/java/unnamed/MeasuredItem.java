package unnamed;

import java.util.List;

/**
 * A measured item of a lazy grid (ItemMeasurer.createItem): its index and key, its placeables
 * (measured with measureConstraints), the line slot, lane and span it takes, and its extent along
 * the main axis.
 */
public final class MeasuredItem implements LazyMeasuredItem {
    public final int index;
    public final Object key;
    public final int crossAxisSize;
    public final int slotStart;
    public final LayoutDirection layoutDirection;
    public final int spanCount;
    public final int spanSize;
    public final List placeables;
    public final long constraints;
    public final Object contentType;
    public final Object itemScope;
    public final long measureConstraints;
    public final int lane;
    public final int span;
    /** The largest placeable height: the item's extent along the main axis. */
    public final int mainAxisSize;

    public MeasuredItem(int index, Object key, int crossAxisSize, int slotStart, LayoutDirection layoutDirection, int spanCount,
            int spanSize, List placeables, long constraints, Object contentType, Object itemScope, long measureConstraints,
            int lane, int span) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.slotStart = slotStart;
        this.layoutDirection = layoutDirection;
        this.spanCount = spanCount;
        this.spanSize = spanSize;
        this.placeables = placeables;
        this.constraints = constraints;
        this.contentType = contentType;
        this.itemScope = itemScope;
        this.measureConstraints = measureConstraints;
        this.lane = lane;
        this.span = span;
        int size = 0;
        for (Object placeable : placeables) {
            size = Math.max(size, ((nk2) placeable).i);
        }
        this.mainAxisSize = size;
    }
}
