package unnamed;

import java.util.LinkedHashMap;

/**
 * A checked catalog bundle (ContentQuery.parseCatalog): its manifest, the entries that passed the
 * index check (name to hash, in bundle order; CatalogSync reads them), whether it has a diff, and the
 * compressed bytes read.
 */
public final class ParsedCatalog {
    public final t10 manifest;
    public final LinkedHashMap entries;
    public final boolean hasDiff;
    public final long consumed;

    public ParsedCatalog(t10 manifest, LinkedHashMap entries, boolean hasDiff, long consumed) {
        this.manifest = manifest;
        this.entries = entries;
        this.hasDiff = hasDiff;
        this.consumed = consumed;
    }
}
