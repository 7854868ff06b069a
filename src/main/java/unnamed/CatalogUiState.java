package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The catalog screen's state: the listing header, the catalogs shown (CatalogUi2 rows), the list
 * filter, how many apps and when they were last updated, the refresh and Tor service state, and
 * the session's options, signer, extras and screen config (UpdateStateContinuation builds it). The
 * mask constructor defaults each argument whose bit is set (1 header null, 2 no catalogs), so
 * (null, 3) is the state before anything is loaded.
 */
public final class CatalogUiState {
    public final ListingHeader header;
    public final List catalogs;
    public final ListFilter filter;
    public final int count;
    public final long updatedAt;
    public final RefreshState refresh;
    public final ServiceState serviceState;
    public final SessionOptions options;
    public final SignerSession signer;
    public final SessionExtras extras;
    public final ScreenConfig screenConfig;

    public CatalogUiState(ListingHeader header, List catalogs, ListFilter filter, int count, long updatedAt, RefreshState refresh,
            ServiceState serviceState, SessionOptions options, SignerSession signer, SessionExtras extras, ScreenConfig screenConfig) {
        this.header = header;
        this.catalogs = catalogs;
        this.filter = filter;
        this.count = count;
        this.updatedAt = updatedAt;
        this.refresh = refresh;
        this.serviceState = serviceState;
        this.options = options;
        this.signer = signer;
        this.extras = extras;
        this.screenConfig = screenConfig;
    }

    public CatalogUiState(ListingHeader header, int mask) {
        this((mask & 1) != 0 ? null : header, EmptyList.INSTANCE, null, 0, 0L, null, null, null, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CatalogUiState o && Objects.equals(header, o.header) && catalogs.equals(o.catalogs)
                && Objects.equals(filter, o.filter) && count == o.count && updatedAt == o.updatedAt && Objects.equals(refresh, o.refresh)
                && serviceState == o.serviceState && Objects.equals(options, o.options) && Objects.equals(signer, o.signer)
                && Objects.equals(extras, o.extras) && Objects.equals(screenConfig, o.screenConfig);
    }

    @Override
    public int hashCode() {
        return Objects.hash(header, catalogs, filter, count, updatedAt, refresh, serviceState, options, signer, extras, screenConfig);
    }
}
