/*
 * Composes the updates screen as a full-size column tagged updatesScreen. invoke skips the group
 * when the composer reports nothing to run. Otherwise it shows a spinner while releases is null
 * and hands the column to sections. sections reads catalogState on each run and emits, in order,
 * the search bar, the filter chips, an optional check banner, an optional away row, the update
 * section, the empty-state section or one keyed row per release, then the installed and ignored
 * groups.
 */
package unnamed;

/**
 * The catalog (updates) screen's content, run under the screen's open-row holder (CatalogUi.CatalogLocal):
 * a spinner before the first load (no releases yet); then the search of my apps, the last check (failed or not), the apps updated while
 * the user was away, the updates section (update all) with the up-to-date message or a row per update, and the
 * ignored updates. No file shows the rest of the screen (top bar, search, snackbar).
 */
public final class CatalogLambda implements Function2 {
    /**
     * The source of every value shown: releases, query, importCandidates, lastChecked, error,
     * awayUpdated, status, installed, installs and ignored.
     */
    public final CatalogState catalogState;
    public final ScreenHandle handle;
    public final Function1 onUpdatesMode;
    public final Function0 onUpdateAllClick;
    public final Function0 onClearSearch;
    public final ResultWrapper snackbar;
    public final UpdateLabels updateLabels;
    public final Function2 onActionEntries;
    public final Function1 onActions;
    /**
     * Only written here: the Filters chip's openSheet sets it to true.
     */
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
        // Bit 1 of changed goes to shouldExecute, and its second argument is false only when the
        // two low bits are exactly 2 (binary 10).
        if (!composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        java.util.List releases = catalogState.releases;
        ComposeRenderer.contentRow(ObjectUtils.testTag(Sizes.fillMaxSize(ModifierCompanion.INSTANCE), "updatesScreen"), null,
                ComposableLambdas.rememberLambda(-1720411901, (TriFunction) (scope, c2, f2) -> {
                    Composer column = (Composer) c2;
                    // Null means nothing has loaded yet. An empty list counts as loaded and goes
                    // to sections.
                    if (releases == null) {
                        column.startReplaceGroup(-1720411902);
                        Spinner.show(0, 0, column, Padding.paddingHV(ModifierCompanion.INSTANCE, 0.0f, 16.0f, 2));
                    } else {
                        // Each branch has its own replace-group key, so switching from the spinner
                        // to the sections swaps the group's slots instead of reusing them.
                        column.startReplaceGroup(-1720411904);
                        sections(column);
                    }
                    column.endReplaceGroup();
                    return Unit.INSTANCE;
                }, composer), composer, 0);
        return Unit.INSTANCE;
    }

    /** The loaded screen's sections; the callbacks are SearchScreenBinder tag 1's, by CatalogScreen's positions. */
    private void sections(Composer column) {
        // sections runs only from the non-null branch, so releases is non-null here, which the
        // isEmpty check and the row loop rely on.
        java.util.List releases = catalogState.releases;
        // The search of my apps (SearchBarHost, as MyAppsScreenContent calls it): onUpdatesMode's position is the binder's
        // onSearchQueryChanged (ActionHandler kind 23), onUpdateAllClick's submitSearch, onClearSearch's clearSearch.
        SearchBarHost.show(catalogState.query, onUpdatesMode, onUpdateAllClick, onClearSearch,
                StringResources.stringResource(dev.welsalio.app.R.string.search_my_apps, column), false,
                SignatureUtils.withTestTag(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), "myAppsSearch"), "clearMyAppsSearch", column, 0, 0);
        // The selected facts (importCandidates) as removable chips (onActions: removeFilter, kind 24) and the Filters
        // chip, which opens CatalogScreen's sheet (showImport) to toggle them, as the home search's filters row.
        Function0 openSheet = () -> {
            showImport.setValue(true);
            return Unit.INSTANCE;
        };
        // Both arrangements space the chips 8 apart. The chip content is ComposeContent kind 3
        // over the selected facts, with the sheet opener and onActions.
        SignatureUtils.withDefaults(Layouts.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0f, 4.0f),
                new SpacedAlignedArrangement(8.0F, true, new ArrangementLambda(9)), new SpacedAlignedArrangement(8.0F, true, new ArrangementLambda(9)),
                null, 0, 0, ComposableLambdas.remember(-1720411907, new ComposeContent(catalogState.importCandidates, null, null, openSheet, onActions, 3), column),
                column, 1572864, 56);
        // The banner appears when a check time exists or an error is set; with an error but no
        // check time the date text is empty.
        ChecksStatus checked = catalogState.lastChecked;
        if (checked.checkedAt != null || catalogState.error != null) {
            // DateUtils turns the check time into text relative to now, such as "5 minutes ago".
            String date = checked.checkedAt == null ? "" : android.text.format.DateUtils.getRelativeTimeSpanString(checked.checkedAt).toString();
            CatalogUi.CheckFailedBanner(date, catalogState.error != null, column, 0);
        }
        if (!catalogState.awayUpdated.isEmpty()) {
            // The away app names are joined into one format argument, so ["A", "B"] becomes "A,
            // B".
            String away = StringResources.formattedStringResource(dev.welsalio.app.R.string.updated_while_away,
                    new Object[] {String.join(", ", catalogState.awayUpdated)}, column);
            // The close action calls onOpenSettings, and the row carries the test tag dismissAway.
            AppComponentsKt.GroupRow(away, ModifierCompanion.INSTANCE, null, StringResources.stringResource(dev.welsalio.app.R.string.close, column),
                    onOpenSettings, "dismissAway", null, column, 0, 192);
        }
        // Runs whether releases is empty or not, ahead of the empty section and the rows.
        new UpdateSectionRenderer(releases, onInstalledOrStored, new SectionState(16, null), 0).invoke(null, column, 0);
        // Only status, installed and ignored come from the state; the other two lists are passed
        // empty.
        UpdatesUiState sections = new UpdatesUiState(catalogState.status, catalogState.installed, java.util.Collections.emptyList(),
                java.util.Collections.emptyList(), catalogState.ignored);
        // Kind 0 of UpdatesSectionsContent is drawn only when there are no releases, and the loop
        // below then draws nothing.
        if (releases.isEmpty()) {
            new UpdatesSectionsContent(sections, 0).invoke(ListItemScope.INSTANCE, column, 0);
        }
        for (Object item : releases) {
            // A movable group keyed by the app id lets the composer keep each row's state with its
            // app when the list reorders.
            column.startMovableGroup(-1720411905, ((UpdateEntry) item).app.appId);
            CatalogUi.AppUpdateRow((AppUpdateItem) item, catalogState.installs.get(((UpdateEntry) item).app.appId), updateLabels, column, 0);
            column.endMovableGroup();
        }
        if (!sections.installed.isEmpty()) {
            new UpdatesSectionsContent(sections, 1).invoke(ListItemScope.INSTANCE, column, 0);
            for (Object item : sections.installed) {
                AppRelease app = (AppRelease) item;
                // Each installed app becomes an InstalledApp with only its id and version code.
                // The lambda captures app per iteration, so each row passes its own id.
                column.startMovableGroup(-1720411906, app.appId);
                // The uninstall is onPin's position (ActivityUpdateAction kind 1).
                CatalogUi.InstalledAppRow(new InstalledApp(app.appId, app.versionCode, null, java.util.Collections.emptySet()),
                        () -> updateLabels.onPin.invoke(app.appId), column, 0);
                column.endMovableGroup();
            }
        }
        if (!sections.ignored.isEmpty()) {
            new UpdatesSectionsContent(sections, 4).invoke(ListItemScope.INSTANCE, column, 0);
            // Read once before the loop because every ignored row uses the same label.
            String unignore = StringResources.stringResource(dev.welsalio.app.R.string.action_unignore_updates, column);
            for (Object item : sections.ignored) {
                // The row shows the label, or the app id when the label is null. Its tag is
                // unignore: plus the app id, for example unignore:org.example.
                AppRelease app = ((UpdateEntry) item).app;
                // The un-ignore is onOpenDownloads' position (ActionHandler kind 26).
                AppComponentsKt.GroupRow(app.label != null ? app.label : app.appId, ModifierCompanion.INSTANCE, null, unignore,
                        () -> onOpenDownloads.invoke(app.appId), "unignore:" + app.appId, null, column, 0, 192);
            }
        }
    }
}
