package unnamed;

import java.util.List;

/** The catalog entries as stored at a time (seconds), written back to the catalog store. */
public final class CatalogSnapshot {
    public final List entries;
    public final long updatedAt;

    public CatalogSnapshot(List entries, long updatedAt) {
        this.entries = entries;
        this.updatedAt = updatedAt;
    }
}
