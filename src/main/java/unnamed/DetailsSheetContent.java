/*
 * Stores the arguments that the details sheet's body would be drawn with: a height limit, the
 * release and its info, the update state, the sheet's content state and three callbacks. Its
 * invoke draws nothing and throws IllegalStateException on every call.
 */
package unnamed;

/**
 * The app details sheet's body, at most maxHeight tall; only AppDetailsUi.detailsSheet creates it, and nothing calls that.
 */
public final class DetailsSheetContent implements TriFunction {
    public final float maxHeight;
    public final AppRelease release;
    public final ReleaseInfo info;
    public final UpdateState updateState;
    public final Function0 onViewDetails;
    public final Function1 onOpenLink;
    public final SheetContentState contentState;
    public final Function1 onNavigate;

    public DetailsSheetContent(float maxHeight, AppRelease release, ReleaseInfo info, UpdateState updateState, Function0 onViewDetails, Function1 onOpenLink, SheetContentState contentState, Function1 onNavigate) {
        this.maxHeight = maxHeight;
        this.release = release;
        this.info = info;
        this.updateState = updateState;
        this.onViewDetails = onViewDetails;
        this.onOpenLink = onOpenLink;
        this.contentState = contentState;
        this.onNavigate = onNavigate;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The same message is thrown whatever the scope, composer and flags are, so a caller never
        // gets any composition output from this object.
        throw new IllegalStateException("DetailsSheetContent is not reached: AppDetailsUi.detailsSheet, its only creator, is called only by its own restart");
    }
}
