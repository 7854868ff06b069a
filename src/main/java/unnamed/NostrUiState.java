package unnamed;

/**
 * The store's UI callbacks handed to the catalog sections and the installing rows; an installing
 * row's primary action is built from callbacks.
 */
public class NostrUiState {
    public final Function1 callbacks;

    public NostrUiState(Function1 callbacks) {
        this.callbacks = callbacks;
    }
}
