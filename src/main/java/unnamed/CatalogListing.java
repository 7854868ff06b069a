package unnamed;

import java.util.List;
import java.util.Map;

/** The stored catalogs as listed: header, catalog overviews, owner profiles, count and last update. */
public final class CatalogListing {
    public final ListingHeader header;
    public final List catalogs;
    public final Map profiles;
    public final int count;
    public final long updatedAt;

    public CatalogListing(ListingHeader header, List catalogs, Map profiles, int count, long updatedAt) {
        this.header = header;
        this.catalogs = catalogs;
        this.profiles = profiles;
        this.count = count;
        this.updatedAt = updatedAt;
    }
}
