package unnamed;

/**
 * A lazy grid line's slots (ActionBlock kind 0): the size of each slot across the grid, the
 * spacing between slots, and the spans of the items.
 */
public final class ItemSpans {
    public final SpanInfo spans;
    private final int[] slotSizes;
    private final int spacing;

    public ItemSpans(int[] slotSizes, int spacing, SpanInfo spans) {
        this.slotSizes = slotSizes;
        this.spacing = spacing;
        this.spans = spans;
    }

    /** The cross-axis size of span slots from startSlot on, with the spacing between them. */
    public int crossAxisSize(int startSlot, int span) {
        int size = 0;
        for (int slot = startSlot; slot < startSlot + span; slot++) {
            size += slotSizes[slot];
        }
        return size + spacing * Math.max(0, span - 1);
    }
}
