package unnamed;

/**
 * The store's UI callbacks as ComposeContent's app rows take them (AppHeaderSlot hands its
 * NostrUiState here): one callback that the rows' actions are built from.
 */
public class ClickHandler {
    public final Function1 callbacks;

    public ClickHandler(Function1 callbacks) {
        this.callbacks = callbacks;
    }
}
