package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The catalog screen's state: the listing header and the catalogs shown (CatalogUi2 rows). The
 * mask constructor defaults each argument whose bit is set (1 header null, 2 no catalogs), so
 * (null, 3) is the state before anything is loaded. The full constructor (filter, count,
 * updatedAt, refresh and service state, session options, signer, extras, screen config) waits
 * for those classes.
 */
public final class CatalogUiState {
    public final ListingHeader header;
    public final List catalogs;

    public CatalogUiState(ListingHeader header, int mask) {
        this.header = (mask & 1) != 0 ? null : header;
        this.catalogs = EmptyList.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CatalogUiState o && Objects.equals(header, o.header) && catalogs.equals(o.catalogs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(header, catalogs);
    }
}
