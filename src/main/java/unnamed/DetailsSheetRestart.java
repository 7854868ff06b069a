/*
 * Holds every argument of one detailsSheet call, plus its changed mask, so that the composition
 * runtime can call detailsSheet again on its own when that group is invalidated. On that call it
 * passes in the composer that the runtime supplies.
 */
package unnamed;

/** Restart block of AppDetailsUi.detailsSheet: recomposing calls it again with the same arguments. */
public final class DetailsSheetRestart implements Function2 {
    public final AppRelease release;
    public final ReleaseInfo info;
    public final SheetContentState contentState;
    public final Function1 onOpenLink;
    public final Function1 onNavigate;
    public final Function0 onDismiss;
    public final UpdateState updateState;
    public final Function0 onViewDetails;
    /**
     * This is the caller's original mask. detailsSheet takes no defaults mask, so this is the only
     * flag word kept.
     */
    public final int changed;

    public DetailsSheetRestart(AppRelease release, ReleaseInfo info, SheetContentState contentState, Function1 onOpenLink, Function1 onNavigate, Function0 onDismiss, UpdateState updateState, Function0 onViewDetails, int changed) {
        this.release = release;
        this.info = info;
        this.contentState = contentState;
        this.onOpenLink = onOpenLink;
        this.onNavigate = onNavigate;
        this.onDismiss = onDismiss;
        this.updateState = updateState;
        this.onViewDetails = onViewDetails;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Setting bit 0 of the saved mask forces the rerun to execute the body instead of skipping
        // it.
        AppDetailsUi.detailsSheet(this.release, this.info, this.contentState, this.onOpenLink, this.onNavigate, this.onDismiss, this.updateState, this.onViewDetails, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
