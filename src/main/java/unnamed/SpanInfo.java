package unnamed;

/** The spans of a lazy grid's items (ActionBlock kind 0): count items, spanOf(index) slots each. */
public final class SpanInfo {
    public final int count;
    private final int[] spans;

    public SpanInfo(int[] spans) {
        this.spans = spans;
        this.count = spans.length;
    }

    public int spanOf(int index) {
        return spans[index];
    }
}
