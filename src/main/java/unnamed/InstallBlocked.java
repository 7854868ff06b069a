package unnamed;

/** Install check: the release is refused for reason. */
public final class InstallBlocked implements InstallCheck {
    public final BlockedPhase reason;

    public InstallBlocked(BlockedPhase reason) {
        this.reason = reason;
    }
}
