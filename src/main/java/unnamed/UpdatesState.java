package unnamed;

import dev.welsalio.app.WelsalioApplication;

/**
 * The updates screen's view model (AppContextHolder) as ServiceFactory builds it: with the
 * catalog sync (CatalogSync2) whose status the screen shows and syncs through.
 */
public class UpdatesState extends AppContextHolder {
    public final Object catalogSync;
    /** The screen's state (CatalogState) that MainActivity collects: before the first load, no releases and no check. */
    public final MutableStateFlow state;

    public UpdatesState(WelsalioApplication app, Object catalogSync, Function1 encoder, SavedStateEntry searchHandle) {
        super(app, searchHandle, encoder);
        this.catalogSync = catalogSync;
        UpdateMode mode = ((SignerUiState) app.getSettings().stateFlow.getValue()).updateInterval == UpdateInterval.Never ? UpdateMode.Manual : UpdateMode.Automatic;
        this.state = CoroutineHelpers.f(new CatalogState("", null, null, new java.util.ArrayList<>(), "", null, java.util.Collections.emptyList(), null,
                new ChecksStatus(false, null), new SyncInfo(mode, 0, false), java.util.Collections.emptyMap(), java.util.Collections.emptyList(),
                java.util.Collections.emptyList(), java.util.Collections.emptyMap(), new SyncStatus()));
    }
}
