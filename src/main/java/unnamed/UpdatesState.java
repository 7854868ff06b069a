package unnamed;

import dev.welsalio.app.WelsalioApplication;

/**
 * The updates screen's view model (AppContextHolder) as ServiceFactory builds it: with the
 * catalog sync (CatalogSync2) whose status the screen shows and syncs through. Its state is
 * UpdateStates.kt's loadUpdates; the screen calls its methods by name (SearchScreenBinder tag 1).
 */
public class UpdatesState extends AppContextHolder {
    public final Object catalogSync;
    /** The screen's state (CatalogState) that MainActivity collects: before the first load, no releases and no check. */
    public final MutableStateFlow state;
    /** Whether the update-all dialog shows, and when the "updated while away" banner was last dismissed. */
    public final MutableStateFlow prompt = new MutableStateFlow(new kotlin.Pair<>(false, 0L));

    public UpdatesState(WelsalioApplication app, Object catalogSync, Function1 encoder, SavedStateEntry searchHandle) {
        super(app, searchHandle, encoder);
        this.catalogSync = catalogSync;
        UpdateMode mode = ((SignerUiState) app.getSettings().stateFlow.getValue()).updateInterval == UpdateInterval.Never ? UpdateMode.Manual : UpdateMode.Automatic;
        this.state = CoroutineHelpers.f(new CatalogState("", null, null, new java.util.ArrayList<>(), "", null, java.util.Collections.emptyList(), null,
                new ChecksStatus(false, null), new SyncInfo(mode, 0, false), java.util.Collections.emptyMap(), java.util.Collections.emptyList(),
                java.util.Collections.emptyList(), java.util.Collections.emptyMap(), new SyncStatus()));
        UpdateStatesKt.loadUpdates(this);
    }

    /** Checks the catalogs for updates now (a forced catalog sync). */
    public void sync() {
        ((CatalogSync2) catalogSync).startSyncIfDue(true);
    }

    public void submitSearch() {
        searchHandle.set("searchQuery", ((String) searchHandle.getStateFlow("searchQuery", "").getValue()).trim());
    }

    public void clearSearch() {
        searchHandle.set("searchQuery", "");
    }

    public void dismissAwayUpdates() {
        prompt.setValue(new kotlin.Pair<>(((kotlin.Pair) prompt.getValue()).getFirst(), System.currentTimeMillis()));
    }

    /** The update-all click: asks to confirm when an update waits. */
    public void requestUpdateAll() {
        prompt.setValue(new kotlin.Pair<>(true, ((kotlin.Pair) prompt.getValue()).getSecond()));
    }

    public void dismissUpdateAll() {
        prompt.setValue(new kotlin.Pair<>(false, ((kotlin.Pair) prompt.getValue()).getSecond()));
    }

    /** Installs every update that the screen lists (not the ignored ones). */
    public void confirmUpdateAll() {
        dismissUpdateAll();
        java.util.List releases = ((CatalogState) state.getValue()).releases;
        if (releases != null) {
            for (Object entry : releases) {
                app.getInstaller().install(((UpdateEntry) entry).app.appId);
            }
        }
    }
}
