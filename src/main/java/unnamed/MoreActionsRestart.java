/*
 * Captures each argument of one AppDetailsUi.moreActionsMenu call in final fields; invoke passes
 * them back with the composer its caller supplies.
 */
package unnamed;

/** Restart block of AppDetailsUi.moreActionsMenu: recomposing calls it again with the same arguments. */
public final class MoreActionsRestart implements Function2 {
    public final boolean installed;
    public final Function0 onOpenAction;
    public final Function0 onDetailsAction;
    public final Function0 onExtraAction;
    public final Function0 onStackAction;
    public final Function0 onReportAction;
    public final Function0 onRemoveAction;
    public final String testTag;
    public final Modifier modifier;
    /**
     * The captured call's changed flags; invoke ORs in 1 and passes the result through
     * ChangedFlags.U.
     */
    public final int changed;

    public MoreActionsRestart(boolean installed, Function0 onOpenAction, Function0 onDetailsAction, Function0 onExtraAction, Function0 onStackAction, Function0 onReportAction, Function0 onRemoveAction, String testTag, Modifier modifier, int changed) {
        this.installed = installed;
        this.onOpenAction = onOpenAction;
        this.onDetailsAction = onDetailsAction;
        this.onExtraAction = onExtraAction;
        this.onStackAction = onStackAction;
        this.onReportAction = onReportAction;
        this.onRemoveAction = onRemoveAction;
        this.testTag = testTag;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Fields go in constructor order, so that order must stay in step with moreActionsMenu's
        // parameter list.
        AppDetailsUi.moreActionsMenu(this.installed, this.onOpenAction, this.onDetailsAction, this.onExtraAction, this.onStackAction, this.onReportAction, this.onRemoveAction, this.testTag, this.modifier, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
