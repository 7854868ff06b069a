package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The member callback of ContentQuery.parseCatalog (name, size, stream; TRUE to go on; reader is
 * the ContentQuery): it fills the manifest, the index hash, the bundle's member hashes, the warnings
 * and the index's member hashes. Its body waits for the index format (CatalogArchive, pending).
 */
public final class ParseCallback implements TriFunction {
    public final ObjectRef manifest;
    public final Object reader;
    public final String pubkey;
    public final long created;
    public final ObjectRef index;
    public final LinkedHashMap bundleHashes;
    public final ArrayList warnings;
    public final HashMap indexHashes;

    public ParseCallback(ObjectRef manifest, Object reader, String pubkey, long created, ObjectRef index,
            LinkedHashMap bundleHashes, ArrayList warnings, HashMap indexHashes) {
        this.manifest = manifest;
        this.reader = reader;
        this.pubkey = pubkey;
        this.created = created;
        this.index = index;
        this.bundleHashes = bundleHashes;
        this.warnings = warnings;
        this.indexHashes = indexHashes;
    }

    @Override
    public Object invoke(Object name, Object size, Object data) {
        throw new IllegalStateException("ParseCallback waits for CatalogArchive");
    }
}
