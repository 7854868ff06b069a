package unnamed;

/**
 * One app's download or install job: its state, its package, the release and account it belongs to, bytes so far and the
 * total when known, whether it can resume, its error, and whether a failure may be retried.
 */
public final class DownloadInfo {
    public final InstallState state;
    public final String packageName;
    public final String releaseId;
    public final String accountKey;
    public final long bytesDownloaded;
    public final Long totalBytes;
    public final boolean resumable;
    public final String error;
    public final boolean canRetry;

    public DownloadInfo(InstallState state, String packageName, String releaseId, String accountKey, long bytesDownloaded, Long totalBytes,
            boolean resumable, String error, boolean canRetry) {
        this.state = state;
        this.packageName = packageName;
        this.releaseId = releaseId;
        this.accountKey = accountKey;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.resumable = resumable;
        this.error = error;
        this.canRetry = canRetry;
    }

    /** Still under way: neither ready, failed nor done. */
    public boolean isActive() {
        return state != InstallState.Ready && state != InstallState.Failed && state != InstallState.Done;
    }
}
