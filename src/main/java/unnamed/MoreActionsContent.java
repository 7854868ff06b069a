package unnamed;

/**
 * The app screen's more-actions menu items; each item closes the menu (expanded) and runs its action.
 * Only AppDetailsUi.moreActionsMenu creates it, and only its own restart calls that.
 */
public final class MoreActionsContent implements TriFunction {
    public final Function0 onDetails;
    public final boolean installed;
    public final Function0 onOpen;
    public final Function0 onStack;
    public final Function0 onReport;
    public final Function0 onRemove;
    public final Function0 onExtra;
    public final MutableState expanded;

    public MoreActionsContent(Function0 onDetails, boolean installed, Function0 onOpen, Function0 onStack, Function0 onReport, Function0 onRemove, Function0 onExtra, MutableState expanded) {
        this.onDetails = onDetails;
        this.installed = installed;
        this.onOpen = onOpen;
        this.onStack = onStack;
        this.onReport = onReport;
        this.onRemove = onRemove;
        this.onExtra = onExtra;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("MoreActionsContent is not reached: AppDetailsUi.moreActionsMenu, its only creator, is called only by its own restart");
    }
}
