package unnamed;

import java.util.ArrayList;

/**
 * The span layout of a lazy grid (its line configurations): items fill lines of slotsPerLine
 * slots in order, each taking its span (kept within 1..slotsPerLine); an item that does not fit
 * in what is left of a line starts the next one. d gives the first item and spans of a line.
 */
public final class ep1 {
    public final LazyItemsSource.GridContent content;
    public int slotsPerLine;

    public ep1(LazyItemsSource.GridContent content, int slotsPerLine) {
        this.content = content;
        this.slotsPerLine = slotsPerLine;
    }

    public x01 d(int lineIndex) {
        int total = content.gridIntervals.size;
        int index = 0;
        for (int line = 0; ; line++) {
            ArrayList spans = new ArrayList();
            int start = index;
            int used = 0;
            while (index < total) {
                int span = spanOf(index);
                if (used + span > slotsPerLine && used > 0) {
                    break;
                }
                spans.add(new f41(span));
                used += span;
                index++;
            }
            if (line == lineIndex) {
                return new x01(start, spans);
            }
            if (index >= total) {
                return new x01(total, new ArrayList());
            }
        }
    }

    /** The span of the item at index: its interval's span, else 1. */
    private int spanOf(int index) {
        IntervalEntry entry = content.gridIntervals.entryAt(index);
        Function1 span = ((GridInterval) entry.value).span;
        Object value = span != null ? span.invoke(index - entry.startIndex) : null;
        int slots = value instanceof f41 ? (int) ((f41) value).a : value instanceof Number ? ((Number) value).intValue() : 1;
        return Math.max(1, Math.min(slots, Math.max(1, slotsPerLine)));
    }
}
