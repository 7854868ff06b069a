package unnamed;

/**
 * A lazy layout's item content factory: the saveable state holder that item content is kept in,
 * and the current item provider (itemsState.get()).
 */
public final class FetchState {
    public final SaveableStateHolder stateHolder;
    public final Function0 itemsState;

    public FetchState(SaveableStateHolder stateHolder, Function0 itemsState) {
        this.stateHolder = stateHolder;
        this.itemsState = itemsState;
    }
}
