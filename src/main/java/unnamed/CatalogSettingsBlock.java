/*
 * Captures the seven arguments of one SourceLabel.catalogSettings call, along with its change
 * flags, and replays that call when invoked, returning Unit.
 */
package unnamed;

/** Restart block of SourceLabel.catalogSettings: recomposing calls it again with the same arguments. */
public final class CatalogSettingsBlock implements Function2 {
    public final SettingsState state;
    public final boolean multipleCatalogs;
    public final Function1 onAutoSyncChange;
    public final Function0 onAddCatalog;
    public final Function1 onRemoveCatalog;
    public final Function0 onSyncNow;
    public final Function0 onClearStorage;
    /**
     * These are the change flags of the captured call, sent on as changed | 1, so 0 becomes 1. The
     * field has the same name as invoke's second parameter, which is why invoke reads it as
     * this.changed.
     */
    public final int changed;

    public CatalogSettingsBlock(SettingsState state, boolean multipleCatalogs, Function1 onAutoSyncChange, Function0 onAddCatalog, Function1 onRemoveCatalog, Function0 onSyncNow, Function0 onClearStorage, int changed) {
        this.state = state;
        this.multipleCatalogs = multipleCatalogs;
        this.onAutoSyncChange = onAutoSyncChange;
        this.onAddCatalog = onAddCatalog;
        this.onRemoveCatalog = onRemoveCatalog;
        this.onSyncNow = onSyncNow;
        this.onClearStorage = onClearStorage;
        this.changed = changed;
    }

    /**
     * The Integer cast on the incoming changed only checks its type: null or any other type
     * throws. The stored flags, not the incoming ones, are what reach catalogSettings.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        SourceLabel.catalogSettings(this.state, this.multipleCatalogs, this.onAutoSyncChange, this.onAddCatalog, this.onRemoveCatalog, this.onSyncNow, this.onClearStorage, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
