package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** The catalog bundle reader (a .tar.zst, ApkUtils.readTarCatalog) under the name CatalogSync mode 0 reads it by; the schema is the bundle's limits. */
public final class TarReader {
    private TarReader() {
    }

    public static void readTarCatalog(InputStream in, Object schema, TriFunction onEntry) throws IOException {
        CatalogArchive.readTarCatalog(in, (ArchiveLimits) schema, onEntry);
    }
}
