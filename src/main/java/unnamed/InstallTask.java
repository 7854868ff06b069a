package unnamed;

/**
 * The install manager's entry under the name the Java workers and QueryDispatcher read it by: every
 * one is an {@link InstallProgress}. a and key are the package, d the step under its short name.
 */
public abstract class InstallTask extends DownloadItem {
    public final String packageName, a, key;
    public final String version;
    public final InstallState state, d;

    protected InstallTask(String packageName, String version, String label, InstallState state, long downloaded,
            Long total) {
        super(label, state, downloaded, total);
        this.packageName = this.a = this.key = packageName;
        this.version = version;
        this.state = this.d = state;
    }

    public boolean isDone() {
        return state == InstallState.Done;
    }

    /** A copy with the fields from phase on replaced, except those whose bit (3 for phase ... 8) is set in keep. */
    public static InstallProgress copy(InstallTask t, InstallState phase, long downloaded, Long total, boolean silent,
            String message, boolean reinstall, int keep) {
        InstallProgress p = (InstallProgress) t;
        return p.copy(p.appId, p.version, p.label, (keep & 8) != 0 ? p.phase : phase,
                (keep & 16) != 0 ? p.downloaded : downloaded, (keep & 32) != 0 ? p.total : total,
                (keep & 64) != 0 ? p.silent : silent, (keep & 128) != 0 ? p.message : message,
                (keep & 256) != 0 ? p.reinstall : reinstall);
    }
}
