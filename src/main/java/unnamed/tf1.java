package unnamed;

/** Install state update for a download's progress (kind 0): the bytes read so far and the total when known. */
public final class tf1 implements kotlin.jvm.functions.Function1<InstallProgress, InstallProgress> {
    public final long bytesRead;
    public final Long total;
    public final int kind;

    public tf1(long bytesRead, Long total, int kind) {
        this.bytesRead = bytesRead;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public InstallProgress invoke(InstallProgress p) {
        return p.copy(p.appId, p.version, p.label, p.phase, bytesRead, total, p.silent, p.message, p.reinstall);
    }
}
