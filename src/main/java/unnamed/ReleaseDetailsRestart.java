/*
 * Holds the release, link callback and changed flags of one releaseDetails call, so the composer
 * can replay that call later with a composer it supplies.
 */
package unnamed;

/** Restart block that calls releaseDetails again with the arguments of the first call. */
public final class ReleaseDetailsRestart implements Function2 {
    public final AppRelease release;
    public final Function1 onOpenLink;
    public final int changed;
    public final int kind;

    public ReleaseDetailsRestart(AppRelease release, Function1 onOpenLink, int changed, int kind) {
        this.release = release;
        this.onOpenLink = onOpenLink;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored flags before they pass through ChangedFlags.U, so the
        // replayed call is treated as forced rather than one it may skip.
        AppDetailsUi.releaseDetails(release, onOpenLink, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
