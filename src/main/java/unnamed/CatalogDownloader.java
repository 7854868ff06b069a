/*
 * Downloads a catalog update into a caller-supplied file and turns the HTTP status into a
 * CatalogSyncResult. invoke passes the request config's lastSync value to the fetcher and routes
 * progress to the listener. A 200 with a non-empty file is imported through
 * request.importCatalogBundle. A 304 reuses the cached import result. Any other status throws
 * FetchException.
 */
package unnamed;

import java.io.File;

public final class CatalogDownloader implements Function1 {
    public final FileFetcher httpClient;
    public final String url;
    public final CatalogClient request;
    public final PlaybackListener progressListener;
    public final CatalogImportResult cachedFile;
    public final long expectedSize;
    public final String cacheKey;

    public CatalogDownloader(FileFetcher httpClient, String url, CatalogClient request, PlaybackListener progressListener, CatalogImportResult cachedFile, long expectedSize, String cacheKey) {
        this.httpClient = httpClient;
        this.url = url;
        this.request = request;
        this.progressListener = progressListener;
        this.cachedFile = cachedFile;
        this.expectedSize = expectedSize;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            File file = (File) value;
            file.getClass();
            long j = this.request.config.lastSync;
            PlaybackListener playbackListener = this.progressListener;
            // The adapter forwards the fetcher's two-long progress callbacks to the listener's
            // downloading(long, long).
            FetchResult result = this.httpClient.fetch(this.url, file, j, new FunctionReferenceAdapter(2, playbackListener, PlaybackListener.class, "downloading", "downloading(JJ)V", 0, 0, 1));
            result.getClass();
            int i = result.status;
            long size;
            // The file length is only measured for a 200; size stays 0 for every other status.
            if (i == 200) {
                size = file.length();
            } else {
                size = 0L;
            }
            if (i != 200) {
                if (i != 304) {
                    // For a 400 the server's X-Reason header becomes the exception message, with a
                    // generic text when the header is absent.
                    if (i == 400) {
                        String str = (String) result.headers.get("X-Reason");
                        if (str == null) {
                            str = "catalog protocol error";
                        }
                        throw new FetchException(str);
                    }
                    throw new FetchException(StringBuilders.concatInt(i, "catalog update failed with HTTP "));
                }
                CatalogImportResult catalogImportResult = this.cachedFile;
                // For a 304 size is 0, so the reported byte count is the cached import's
                // byteCount, or 0 when no cached import was supplied.
                return new CatalogSyncResult(catalogImportResult, catalogImportResult != null ? catalogImportResult.byteCount : size);
            }
            // A 200 that left a zero-length file is treated as a failure rather than imported as
            // an empty catalog.
            if (!(size != 0)) {
                throw new FetchException("empty catalog update");
            }
            // The listener is stopped before the import starts, so import time is not reported as
            // download progress.
            playbackListener.onStop();
            return new CatalogSyncResult(this.request.importCatalogBundle(this.expectedSize, new Source2(2, file), this.cacheKey), size);
        } catch (Throwable thrown) {
            // Checked exceptions from fetching or importing leave invoke unchecked and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
