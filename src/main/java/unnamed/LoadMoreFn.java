/*
 * Draws the activity list's "loading more" row as a spinner on the given modifier, once
 * composition calls it with a composer and its changed flags.
 */
package unnamed;

/** The activity list's trailing "loading more" item (kind 0): a progress indicator. */
public final class LoadMoreFn implements TriFunction {
    public final Modifier modifier;
    public final int kind;

    public LoadMoreFn(Modifier modifier, int kind) {
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the changed flags masked with 0x11 equal 16, in which case the
        // composer skips to the group's end.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            StatusViews.Spinner(0, 0, composer, PaddingUtils.paddingSymmetric(modifier, 0.0F, 14.0F, 1));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
