/*
 * Holds every argument of one AppDetailsUi.installScreen call so that the call can be repeated:
 * invoke passes the stored release, state, callbacks and message back in their original order,
 * together with the composer it is handed and the stored flag word with bit 0 set.
 */
package unnamed;

/** Restart block of AppDetailsUi.installScreen: recomposing calls it again with the same arguments. */
public final class InstallSheetRestart implements Function2 {
    public final AppRelease release;
    public final ReleaseInfo info;
    public final InstallState installState;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    public final String message;
    public final UpdateState updateState;
    public final Function0 onViewDetails;
    public final Function1 onOpenLink;
    /**
     * The flag word of the original call, which invoke reuses instead of the one it receives.
     */
    public final int changed;

    public InstallSheetRestart(AppRelease release, ReleaseInfo info, InstallState installState, Function0 onAction, Function0 onDismiss, Function0 onCancel, String message, UpdateState updateState, Function0 onViewDetails, Function1 onOpenLink, int changed) {
        this.release = release;
        this.info = info;
        this.installState = installState;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.message = message;
        this.updateState = updateState;
        this.onViewDetails = onViewDetails;
        this.onOpenLink = onOpenLink;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        AppDetailsUi.installScreen(this.release, this.info, this.installState, this.onAction, this.onDismiss, this.onCancel, this.message, this.updateState, this.onViewDetails, this.onOpenLink, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
