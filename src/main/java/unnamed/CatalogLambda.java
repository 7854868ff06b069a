package unnamed;

/**
 * The catalog (updates) screen's content, run under the screen's open-row holder (CatalogUi.CatalogLocal):
 * a spinner before the first load (no releases yet), the up-to-date message when none needs an update,
 * else a row per update. No file shows the rest of the screen (top bar, search, sections, snackbar).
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
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if (!composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        java.util.List releases = catalogState.releases;
        ComposeRenderer.contentRow(ObjectUtils.testTag(Sizes.fillMaxSize(ModifierCompanion.INSTANCE), "updatesScreen"), null,
                ComposableLambdas.rememberLambda(-1720411901, (TriFunction) (scope, c2, f2) -> {
                    Composer column = (Composer) c2;
                    if (releases == null) {
                        column.startReplaceGroup(-1720411902);
                        Spinner.show(0, 0, column, Padding.paddingHV(ModifierCompanion.INSTANCE, 0.0f, 16.0f, 2));
                    } else if (releases.isEmpty()) {
                        column.startReplaceGroup(-1720411903);
                        CatalogUi.UpToDateMessage(0, column);
                    } else {
                        column.startReplaceGroup(-1720411904);
                        for (Object item : releases) {
                            CatalogUi.AppUpdateRow((AppUpdateItem) item, null, updateLabels, column, 0);
                        }
                    }
                    column.endReplaceGroup();
                    return Unit.INSTANCE;
                }, composer), composer, 0);
        return Unit.INSTANCE;
    }
}
