/*
 * Keeps the arguments and masks of one descriptionSection call so that the runtime can run that
 * call again by itself when the call is invalidated.
 */
package unnamed;

/** Restart block of AppDetailSectionsKt.descriptionSection: recomposing calls it again with the same arguments. */
public final class DescriptionLambda implements Function2 {
    public final AppRelease appRelease;
    public final Function1 onReadMore;
    public final boolean collapsed;
    public final int changed;
    /**
     * This is passed on as it is, so arguments that the first call left defaulted stay defaulted
     * on every rerun.
     */
    public final int defaults;

    public DescriptionLambda(AppRelease appRelease, Function1 onReadMore, boolean collapsed, int changed, int defaults) {
        this.appRelease = appRelease;
        this.onReadMore = onReadMore;
        this.collapsed = collapsed;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The expression changed | 1 sets bit 0, which forces the rerun to draw the section
        // instead of skipping it.
        AppDetailSectionsKt.descriptionSection(this.appRelease, this.onReadMore, this.collapsed, (Composer) composer, ChangedFlags.U(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
