package unnamed;

/**
 * The install sheet's body: the release, its install state and action (onAction, onCancel), and the
 * message when showMessage. Only AppDetailsUi.installScreen builds it, and nothing calls that (its restart block aside),
 * so no file shows the body (the app page's confirm of a pending check is InstallScreenLambda's).
 */
public final class InstallSheetContent implements TriFunction {
    public final Object installState;
    public final AppRelease release;
    public final ReleaseInfo info;
    public final UpdateState updateState;
    public final Function0 onViewDetails;
    public final Function1 onOpenLink;
    public final Function0 onCancel;
    public final boolean showMessage;
    public final String message;
    public final Function0 onAction;

    public InstallSheetContent(Object installState, AppRelease release, ReleaseInfo info, UpdateState updateState, Function0 onViewDetails, Function1 onOpenLink, Function0 onCancel, boolean showMessage, String message, Function0 onAction) {
        this.installState = installState;
        this.release = release;
        this.info = info;
        this.updateState = updateState;
        this.onViewDetails = onViewDetails;
        this.onOpenLink = onOpenLink;
        this.onCancel = onCancel;
        this.showMessage = showMessage;
        this.message = message;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("InstallSheetContent: nothing calls AppDetailsUi.installScreen, which builds it, so no file shows its body");
    }
}
