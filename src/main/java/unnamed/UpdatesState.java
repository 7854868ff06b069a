package unnamed;

import dev.welsalio.app.WelsalioApplication;

/**
 * The updates screen's view model (AppContextHolder) as ServiceFactory builds it: with the
 * catalog sync (CatalogSync2) whose status the screen shows and syncs through.
 */
public class UpdatesState extends AppContextHolder {
    public final Object catalogSync;
    /** The screen's state (CatalogState) that MainActivity collects; nothing builds one yet, so it stays null. */
    public final MutableStateFlow state = CoroutineHelpers.f(null);

    public UpdatesState(WelsalioApplication app, Object catalogSync, Function1 encoder, SavedStateEntry searchHandle) {
        super(app, searchHandle, encoder);
        this.catalogSync = catalogSync;
    }
}
