package unnamed;

import java.util.LinkedHashMap;

/**
 * Fetches one listed app's artifact files with the catalog's fetcher and records them (kind 2, run
 * by ListingSink.guard under "files for <app id>"). Waits for the fetcher.
 */
public final class FileFetchBlock implements Function0 {
    public final SqlConnection connection;
    public final AppArtifact artifact;
    public final CatalogInfo catalog;
    public final LinkedHashMap cache;
    public final Fetcher fetcher;
    public final int kind;

    public FileFetchBlock(SqlConnection connection, AppArtifact artifact, CatalogInfo catalog, LinkedHashMap cache, Fetcher fetcher, int kind) {
        this.connection = connection;
        this.artifact = artifact;
        this.catalog = catalog;
        this.cache = cache;
        this.fetcher = fetcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("FileFetchBlock waits for the catalog's fetcher");
    }
}
