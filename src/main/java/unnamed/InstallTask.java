package unnamed;

import java.util.Objects;

/**
 * One package's install task: version, label, step, download size, message, whether its install
 * session was committed, a pending detail that is dropped once ready or done, and a flag. a and d
 * are the package and the step under their short names; key is the package.
 */
public final class InstallTask {
    public final String packageName, a, key;
    public final String version;
    public final String label;
    public final InstallState state, d;
    public final long size;
    public final String message;
    public final boolean committed;
    public final Object pending;
    public final boolean flag;

    public InstallTask(String packageName, String version, String label, InstallState state, long size, String message,
            boolean committed, Object pending, boolean flag) {
        this.packageName = this.a = this.key = packageName;
        this.version = version;
        this.label = label;
        this.state = this.d = state;
        this.size = size;
        this.message = message;
        this.committed = committed;
        this.pending = pending;
        this.flag = flag;
    }

    /** The first seven fields; the pending detail starts empty and the flag off. */
    public InstallTask(String packageName, String version, String label, InstallState state, long size, String message,
            boolean committed, int defaults) {
        this(packageName, version, label, state, size, message, committed, null, false);
    }

    /** A copy with the fields from state on replaced, except those whose bit (3 for state ... 8) is set in keep. */
    public static InstallTask copy(InstallTask t, InstallState state, long size, String message, boolean committed,
            Object pending, boolean flag, int keep) {
        return new InstallTask(t.packageName, t.version, t.label, (keep & 8) != 0 ? t.state : state,
                (keep & 16) != 0 ? t.size : size, (keep & 32) != 0 ? t.message : message,
                (keep & 64) != 0 ? t.committed : committed, (keep & 128) != 0 ? t.pending : pending,
                (keep & 256) != 0 ? t.flag : flag);
    }

    public boolean isDone() {
        return state == InstallState.Done;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InstallTask)) return false;
        InstallTask t = (InstallTask) o;
        return size == t.size && committed == t.committed && flag == t.flag && state == t.state
                && packageName.equals(t.packageName) && Objects.equals(version, t.version)
                && Objects.equals(label, t.label) && Objects.equals(message, t.message) && Objects.equals(pending, t.pending);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, version, label, state, size, message, committed, pending, flag);
    }
}
