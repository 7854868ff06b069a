/*
 * Captures the twenty-two arguments of one CatalogUi.CatalogScreen call, plus its change flags,
 * and replays that call when invoked with a Composer and an Integer. Nothing is recomputed: each
 * field goes back in the position it came from, and the result is always Unit.
 */
package unnamed;

/** Restart block of CatalogUi.CatalogScreen: recomposing calls it again with the same arguments. */
public final class CatalogScreenLambda implements Function2 {
    public final CatalogState catalogState;
    public final Function0 onBack;
    public final Function1 onOpen;
    public final Modifier modifier;
    public final Function1 onSearch;
    public final Function2 onActionEntries;
    public final Function1 onInstalledOrStored;
    public final Function1 onPin;
    public final Function0 onOpenSettings;
    public final Function0 onUpdateAllConfirm;
    public final Function0 onUpdateAllDismiss;
    public final Function1 onOpenDownloads;
    public final Function1 onIgnore;
    public final Function1 onUpdate;
    public final Function1 onPause;
    public final Function1 onCancel;
    public final Function1 onResume;
    public final Function1 onUpdatesMode;
    public final Function0 onUpdateAllClick;
    public final Function0 onClearSearch;
    public final Function1 onActions;
    public final Function1 onImport;
    /**
     * These are the change flags of the captured call. The replay passes $changed | 1 to
     * ChangedFlags.U, so bit 0 is always set: 4 is sent as 5, and 5 stays 5.
     */
    public final int $changed;

    /**
     * Parameters come in CatalogScreen's own order, and invoke passes the fields back in that same
     * order. A new CatalogScreen parameter therefore needs a field, a constructor argument and a
     * slot in invoke.
     */
    public CatalogScreenLambda(CatalogState catalogState, Function0 onBack, Function1 onOpen, Modifier modifier, Function1 onSearch, Function2 onActionEntries, Function1 onInstalledOrStored, Function1 onPin, Function0 onOpenSettings, Function0 onUpdateAllConfirm, Function0 onUpdateAllDismiss, Function1 onOpenDownloads, Function1 onIgnore, Function1 onUpdate, Function1 onPause, Function1 onCancel, Function1 onResume, Function1 onUpdatesMode, Function0 onUpdateAllClick, Function0 onClearSearch, Function1 onActions, Function1 onImport, int $changed) {
        this.catalogState = catalogState;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.modifier = modifier;
        this.onSearch = onSearch;
        this.onActionEntries = onActionEntries;
        this.onInstalledOrStored = onInstalledOrStored;
        this.onPin = onPin;
        this.onOpenSettings = onOpenSettings;
        this.onUpdateAllConfirm = onUpdateAllConfirm;
        this.onUpdateAllDismiss = onUpdateAllDismiss;
        this.onOpenDownloads = onOpenDownloads;
        this.onIgnore = onIgnore;
        this.onUpdate = onUpdate;
        this.onPause = onPause;
        this.onCancel = onCancel;
        this.onResume = onResume;
        this.onUpdatesMode = onUpdatesMode;
        this.onUpdateAllClick = onUpdateAllClick;
        this.onClearSearch = onClearSearch;
        this.onActions = onActions;
        this.onImport = onImport;
        this.$changed = $changed;
    }

    /**
     * The second argument is cast to Integer only as a check: a non-Integer throws
     * ClassCastException, and null throws NullPointerException, before CatalogScreen runs. Its
     * value is not used.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The first argument must be a Composer, or the cast throws.
        CatalogUi.CatalogScreen(this.catalogState, this.onBack, this.onOpen, this.modifier, this.onSearch, this.onActionEntries, this.onInstalledOrStored, this.onPin, this.onOpenSettings, this.onUpdateAllConfirm, this.onUpdateAllDismiss, this.onOpenDownloads, this.onIgnore, this.onUpdate, this.onPause, this.onCancel, this.onResume, this.onUpdatesMode, this.onUpdateAllClick, this.onClearSearch, this.onActions, this.onImport, (Composer) composer, ChangedFlags.U(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
