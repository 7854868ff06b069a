package unnamed;

import java.util.LinkedHashMap;

/**
 * A checked catalog bundle (ContentQuery.parseCatalog): its manifest, the members that passed the
 * index check (name to hash, in bundle order), whether it has a diff, and the compressed bytes read.
 */
public final class ParsedCatalog {
    public final t10 manifest;
    public final LinkedHashMap members;
    public final boolean hasDiff;
    public final long consumed;

    public ParsedCatalog(t10 manifest, LinkedHashMap members, boolean hasDiff, long consumed) {
        this.manifest = manifest;
        this.members = members;
        this.hasDiff = hasDiff;
        this.consumed = consumed;
    }
}
