package unnamed;

/** One package's install state: version, label, step, download size, message, and whether a session runs. */
public final class InstallEntry {
    public final String packageName, a;
    public final String version;
    public final String label;
    public final InstallState state, d;
    public final Long size;
    public final String message;
    public final boolean installing;

    public InstallEntry(String packageName, String version, String label, InstallState state, Long size, String message,
            boolean installing, int defaults) {
        this.packageName = this.a = packageName;
        this.version = version;
        this.label = label;
        this.state = this.d = state;
        this.size = size;
        this.message = message;
        this.installing = installing;
    }

    public boolean isDone() {
        return state == InstallState.Done;
    }
}
