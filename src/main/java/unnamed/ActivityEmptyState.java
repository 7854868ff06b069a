/*
 * Renders the activity list's empty message as a StatusText, drawn with symmetric padding of 0 and
 * 14 around the given modifier.
 */
package unnamed;

/** The activity list's empty-state item (kind 0): the empty message as a status line. */
public final class ActivityEmptyState implements TriFunction {
    public final String message;
    public final Modifier modifier;
    public final int kind;

    public ActivityEmptyState(String message, Modifier modifier, int kind) {
        this.message = message;
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Draws only when shouldExecute agrees for bit 0 and for whether the 0x11 bits equal 16;
        // otherwise the group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            StatusViews.StatusText(message, PaddingUtils.paddingSymmetric(modifier, 0.0F, 14.0F, 1), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
