package unnamed;

/**
 * The title row content of ComposeUtils.ActivityItem (RowScope, Composer, changed): the app, whether
 * it can be zapped, the activity and its author's profile. ActivityItem has no caller, so nothing reaches it.
 */
public final class ActivityTitleContent implements TriFunction {
    public final AppEntry app;
    public final boolean canZap;
    public final ActivityInfo activity;
    public final Profile profile;

    public ActivityTitleContent(AppEntry app, boolean canZap, ActivityInfo activity, Profile profile) {
        this.app = app;
        this.canZap = canZap;
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("ActivityTitleContent is reached by no file: ComposeUtils.ActivityItem has no caller");
    }
}
