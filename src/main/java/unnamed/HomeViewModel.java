package unnamed;

import dev.welsalio.app.WelsalioApplication;

/**
 * The updates view model under the name MainActivity builds it by (ViewModelInitializer kind 5, as
 * ServiceFactory's default builds UpdatesState); the scaffold hands it and its state to the graph.
 */
public final class HomeViewModel extends UpdatesState {
    public HomeViewModel(WelsalioApplication app, Object catalogSync, Function1 encoder, SavedStateEntry searchHandle) {
        super(app, catalogSync, encoder, searchHandle);
    }
}
