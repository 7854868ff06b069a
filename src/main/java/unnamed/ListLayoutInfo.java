package unnamed;

import java.util.List;

/**
 * What a lazy list's last measure laid out: the visible items (in order), the viewport on the
 * main axis, the item count, the spacing between items, the padding after the content and the
 * number of items composed beyond the visible ones.
 */
public class ListLayoutInfo {
    public final List visibleItems;
    /** The same list as visibleItems. */
    public final List items;
    public final int viewportStart;
    public final int viewportEnd;
    public final int totalCount;
    public final int spacing;
    public final int endPadding;
    public final int bufferCount;

    public ListLayoutInfo(List visibleItems, int viewportStart, int viewportEnd, int totalCount, int spacing, int endPadding, int bufferCount) {
        this.visibleItems = visibleItems;
        this.items = visibleItems;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
        this.totalCount = totalCount;
        this.spacing = spacing;
        this.endPadding = endPadding;
        this.bufferCount = bufferCount;
    }
}
