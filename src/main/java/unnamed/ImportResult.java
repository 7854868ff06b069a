package unnamed;

import java.util.List;

/** A piece of a catalog import: catalog entries and resources (avatars); flag 1 leaves the entries empty. */
public final class ImportResult extends ArtifactBatch {
    public final List entries;
    public final List resources;

    public ImportResult(List entries, List resources, int defaults) {
        super((defaults & 1) != 0 ? EmptyList.INSTANCE : entries, resources);
        this.entries = artifacts;
        this.resources = avatars;
    }
}
