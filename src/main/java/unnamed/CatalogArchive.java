package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** ApkUtils' catalog bundle reader under the name ContentQuery reads bundles by: the compressed bytes it consumed. */
public final class CatalogArchive {
    private CatalogArchive() {
    }

    @SuppressWarnings("unchecked")
    public static long readTarCatalog(InputStream inputStream, ArchiveLimits limits, TriFunction emit) throws IOException {
        return ApkUtils.readTarCatalog(inputStream, limits, emit);
    }
}
