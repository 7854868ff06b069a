package unnamed;

/**
 * The 21dp icon slot of an activity line about a commented app: AppListItems.AppIcon(comment.name,
 * comment.iconUrl(), 21, null, comment.iconKey, ...), as the zapped-app line draws it.
 */
public final class CommentedAppContent implements Function2 {
    public final AppRelease comment;

    public CommentedAppContent(AppRelease comment) {
        this.comment = comment;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
            AppListItems.AppIcon(comment.name, comment.iconUrl(), 21.0F, null, comment.iconKey, 0.0F, null, composer, 384, 104);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
