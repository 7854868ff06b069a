/*
 * Holds the arguments of one ComposeUtils.ActivityItem call so the item can be recomposed alone:
 * invoke repeats it with the stored activity, app, profile, zap flag, zapped authors, click
 * handler and modifier.
 */
package unnamed;

import java.util.Set;

/** Restart block of ComposeUtils.ActivityItem: recomposing calls it again with the same arguments. */
public final class ActivityItemBlock implements Function2 {
    public final ActivityInfo activity;
    public final AppEntry app;
    public final Profile profile;
    public final boolean showZap;
    public final Set zappedAuthors;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public ActivityItemBlock(ActivityInfo activity, AppEntry app, Profile profile, boolean showZap, Set zappedAuthors, Function0 onClick, Modifier modifier, int changed) {
        this.activity = activity;
        this.app = app;
        this.profile = profile;
        this.showZap = showZap;
        this.zappedAuthors = zappedAuthors;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming changed value is only cast, so a non-Integer throws, and is otherwise
        // unused; the stored flags with bit 0 set go to the call.
        ComposeUtils.ActivityItem(this.activity, this.app, this.profile, this.showZap, this.zappedAuthors, this.onClick, this.modifier, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
