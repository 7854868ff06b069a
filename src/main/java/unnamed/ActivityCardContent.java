package unnamed;

import java.util.Map;

/**
 * The title row content of ComposeUtils.ActivityCard (RowScope, Composer, changed). The card shows an ActivityInfo,
 * which no file builds (ComposeUtils.buildActivities has no caller), so nothing reaches it.
 */
public final class ActivityCardContent implements TriFunction {
    public final boolean expanded;
    public final ActivityInfo activity;
    public final Profile profile;
    public final boolean trusted;
    public final ActivityDetails details;
    public final boolean showDetails;
    public final AppEntry app;
    public final Map apps;

    public ActivityCardContent(boolean expanded, ActivityInfo activity, Profile profile, boolean trusted, ActivityDetails details,
            boolean showDetails, AppEntry app, Map apps) {
        this.expanded = expanded;
        this.activity = activity;
        this.profile = profile;
        this.trusted = trusted;
        this.details = details;
        this.showDetails = showDetails;
        this.app = app;
        this.apps = apps;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("ActivityCardContent is reached by no file: no ActivityInfo is built (buildActivities has no caller)");
    }
}
