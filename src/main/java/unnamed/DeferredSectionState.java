package unnamed;

/**
 * A lazy grid's slots, made when read (LazyGridSlotCache): source computes them from the density
 * and the constraints (the grid's rows or columns and the gap between them).
 */
public final class DeferredSectionState {
    public final Function2 source;

    public DeferredSectionState(Function2 source) {
        this.source = source;
    }
}
