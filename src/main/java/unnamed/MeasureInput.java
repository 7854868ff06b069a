package unnamed;

/** A lazy layout state as its saver reads it: the scroll position (first visible index and offset). */
public abstract class MeasureInput {
    public final ListScrollPosition scrollPosition;

    protected MeasureInput(ListScrollPosition scrollPosition) {
        this.scrollPosition = scrollPosition;
    }
}
