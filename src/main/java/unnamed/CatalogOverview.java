package unnamed;

import java.util.List;

/** A stored catalog in the catalog list: id, owner pubkey (may be null), its names and when it was made. */
public final class CatalogOverview {
    public final long id;
    public final String ownerKey;
    public final List names;
    public final long createdAt;

    public CatalogOverview(long id, String ownerKey, List names, long createdAt) {
        this.id = id;
        this.ownerKey = ownerKey;
        this.names = names;
        this.createdAt = createdAt;
    }
}
