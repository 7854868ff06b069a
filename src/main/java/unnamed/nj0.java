package unnamed;

/** An install entry's change that NotificationUpdater hands to InstallManager.l; kind 16: the user has left the confirm dialog, the install runs. */
public final class nj0 implements kotlin.jvm.functions.Function1<InstallProgress, InstallProgress> {
    public final int kind;

    public nj0(int kind) {
        this.kind = kind;
    }

    @Override
    public InstallProgress invoke(InstallProgress entry) {
        return withPhase(entry, InstallState.Installing);
    }

    static InstallProgress withPhase(InstallProgress entry, InstallState phase) {
        return new InstallProgress(entry.appId, entry.version, entry.label, phase, entry.downloaded, entry.total,
                entry.silent, entry.message, entry.reinstall);
    }
}
