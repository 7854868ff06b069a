package unnamed;

/**
 * One app's download as the download notification shows it: label, status and bytes. The install
 * manager's entries (InstallProgress) are these.
 */
public class DownloadItem {
    public final String label;
    public final InstallState status;
    public final long bytesDownloaded;
    public final Long bytesTotal;

    public DownloadItem(String label, InstallState status, long bytesDownloaded, Long bytesTotal) {
        this.label = label;
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.bytesTotal = bytesTotal;
    }
}
