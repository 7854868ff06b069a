package unnamed;

import java.util.Objects;

/**
 * The settings' catalog dialogs (EventHandler 0 and 1): the add dialog shown (flag), a catalog being added
 * (loading), the add's error message, and the catalog waiting for the remove confirmation; copies are
 * CatalogDialogState, the names the settings screen reads.
 */
public class LoadState {
    public final boolean flag;
    public final boolean loading;
    public final String error;
    public final CatalogUi catalog;

    public LoadState(boolean flag, boolean loading, String error, CatalogUi catalog) {
        this.flag = flag;
        this.loading = loading;
        this.error = error;
        this.catalog = catalog;
    }

    /** A copy taking the given values except where keep has the field's bit (1 flag, 2 loading, 4 error, 8 catalog). */
    public static LoadState copy(LoadState s, boolean flag, boolean loading, String error, CatalogUi catalog, int keep) {
        return new CatalogDialogState((keep & 1) != 0 ? s.flag : flag, (keep & 2) != 0 ? s.loading : loading,
                (keep & 4) != 0 ? s.error : error, (keep & 8) != 0 ? s.catalog : catalog);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LoadState)) return false;
        LoadState s = (LoadState) o;
        return flag == s.flag && loading == s.loading && Objects.equals(error, s.error) && Objects.equals(catalog, s.catalog);
    }

    @Override
    public int hashCode() {
        return Objects.hash(flag, loading, error, catalog);
    }
}
