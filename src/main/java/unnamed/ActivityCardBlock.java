/*
 * Holds the arguments of one ComposeUtils.ActivityCard call so the card can be recomposed on its
 * own: invoke repeats the call with the stored activity, profile, apps, flag, click handler and
 * modifier.
 */
package unnamed;

import java.util.Map;

/** Restart block of ComposeUtils.ActivityCard: recomposing calls it again with the same arguments. */
public final class ActivityCardBlock implements Function2 {
    public final ActivityInfo activity;
    public final Profile profile;
    public final Map apps;
    public final boolean expanded;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public ActivityCardBlock(ActivityInfo activity, Profile profile, Map apps, boolean expanded, Function0 onClick, Modifier modifier, int changed) {
        this.activity = activity;
        this.profile = profile;
        this.apps = apps;
        this.expanded = expanded;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming changed value is only cast, so a non-Integer throws, and is otherwise
        // ignored; the stored flags with bit 0 set are passed instead.
        ComposeUtils.ActivityCard(this.activity, this.profile, this.apps, this.expanded, this.onClick, this.modifier, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
