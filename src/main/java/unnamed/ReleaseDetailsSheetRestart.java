/*
 * Keeps the release, link and dismiss callbacks and changed flags of one releaseDetailsSheet call,
 * so the composer can run that call again in place with a composer it supplies.
 */
package unnamed;

/** Restart block that calls releaseDetailsSheet again with the arguments of the first call. */
public final class ReleaseDetailsSheetRestart implements Function2 {
    public final AppRelease release;
    public final Function1 onOpenLink;
    public final Function0 onDismiss;
    public final int changed;
    public final int kind;

    public ReleaseDetailsSheetRestart(AppRelease release, Function1 onOpenLink, Function0 onDismiss, int changed, int kind) {
        this.release = release;
        this.onOpenLink = onOpenLink;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is forced on before ChangedFlags.U so the rerun is not skipped; the second
        // argument is not read.
        AppDetailsUi.releaseDetailsSheet(release, onOpenLink, onDismiss, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
