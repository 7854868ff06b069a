package unnamed;

/**
 * The catalog screen's content, run under the screen's open-row holder (CatalogUi.CatalogLocal).
 * Its body, the screen itself (top bar, search, update sections, snackbar), is in no file of the
 * build yet: it waits for the catalog screen's parts (CatalogUi) to come in.
 */
public final class CatalogLambda implements Function2 {
    public final CatalogState catalogState;
    public final ScreenHandle handle;
    public final Function1 onUpdatesMode;
    public final Function0 onUpdateAllClick;
    public final Function0 onClearSearch;
    public final ResultWrapper snackbar;
    public final UpdateLabels updateLabels;
    public final Function2 onActionEntries;
    public final Function1 onActions;
    public final MutableState showImport;
    public final Function1 onCancel;
    public final Function0 onOpenSettings;
    public final Function1 onInstalledOrStored;
    public final Function1 onOpen;
    public final Function1 onIgnore;
    public final Function1 onSearch;
    public final Function1 onOpenDownloads;
    public final Function0 onBack;

    public CatalogLambda(CatalogState catalogState, ScreenHandle handle, Function1 onUpdatesMode, Function0 onUpdateAllClick,
            Function0 onClearSearch, ResultWrapper snackbar, UpdateLabels updateLabels, Function2 onActionEntries,
            Function1 onActions, MutableState showImport, Function1 onCancel, Function0 onOpenSettings,
            Function1 onInstalledOrStored, Function1 onOpen, Function1 onIgnore, Function1 onSearch,
            Function1 onOpenDownloads, Function0 onBack) {
        this.catalogState = catalogState;
        this.handle = handle;
        this.onUpdatesMode = onUpdatesMode;
        this.onUpdateAllClick = onUpdateAllClick;
        this.onClearSearch = onClearSearch;
        this.snackbar = snackbar;
        this.updateLabels = updateLabels;
        this.onActionEntries = onActionEntries;
        this.onActions = onActions;
        this.showImport = showImport;
        this.onCancel = onCancel;
        this.onOpenSettings = onOpenSettings;
        this.onInstalledOrStored = onInstalledOrStored;
        this.onOpen = onOpen;
        this.onIgnore = onIgnore;
        this.onSearch = onSearch;
        this.onOpenDownloads = onOpenDownloads;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("CatalogLambda has no body");
    }
}
