/*
 * Holds one snapshot of an install as the app screen draws it; every field is final and set once
 * in the constructor, so any change means building a new instance.
 */
package unnamed;

/** What the app screen shows of an install: schema, method, status, bytes, resumability, error and retry. */
public final class DownloadUiState {
    public final Schema schema;
    public final InstallMode method;
    public final InstallStatus status;
    public final long bytesDownloaded;
    /**
     * Boxed so it can be null, unlike bytesDownloaded.
     */
    public final Long totalBytes;
    public final boolean resumable;
    public final String error;
    public final boolean canRetry;

    public DownloadUiState(Schema schema, InstallMode method, InstallStatus status, long bytesDownloaded, Long totalBytes,
            boolean resumable, String error, boolean canRetry, int defaults) {
        this.schema = schema;
        this.method = method;
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.resumable = resumable;
        this.error = error;
        this.canRetry = canRetry;
    }
}
