package unnamed;

/**
 * The 21dp icon slot of an activity line about a commented app: AppListItems.AppIcon(comment.name,
 * comment.iconUrl(), 21, null, comment.iconKey, ...), as the zapped-app line draws it. Waits for
 * AppListItems to come into the build.
 */
public final class CommentedAppContent implements Function2 {
    public final AppRelease comment;

    public CommentedAppContent(AppRelease comment) {
        this.comment = comment;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("CommentedAppContent waits for AppListItems");
    }
}
