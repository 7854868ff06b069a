/*
 * Holds the twelve values and the changed flags of one AppListItems.AppHeader call, and each time
 * invoke runs with a new Composer it calls AppHeader again with them. The fields are final and set
 * once by the constructor, so every rerun sees the same label, icon, callbacks and booleans.
 */
package unnamed;

import java.io.File;

/** Restart block of AppListItems.AppHeader: recomposing calls it again with the same arguments. */
public final class AppHeaderUpdate implements Function2 {
    public final String packageName;
    public final String label;
    public final Modifier modifier;
    public final File icon;
    public final String pubkey;
    public final Profile avatarShape;
    public final boolean isIndexer;
    public final boolean isLoading;
    public final Function1 onAuthorClick;
    public final Function0 onInfoClick;
    public final String author;
    public final Function2 statusBadge;
    /**
     * The changed flags of the first call; invoke sets their lowest bit before passing them
     * through ChangedFlags.U.
     */
    public final int changed;

    public AppHeaderUpdate(String packageName, String label, Modifier modifier, File icon, String pubkey, Profile avatarShape, boolean isIndexer, boolean isLoading, Function1 onAuthorClick, Function0 onInfoClick, String author, Function2 statusBadge, int changed) {
        this.packageName = packageName;
        this.label = label;
        this.modifier = modifier;
        this.icon = icon;
        this.pubkey = pubkey;
        this.avatarShape = avatarShape;
        this.isIndexer = isIndexer;
        this.isLoading = isLoading;
        this.onAuthorClick = onAuthorClick;
        this.onInfoClick = onInfoClick;
        this.author = author;
        this.statusBadge = statusBadge;
        this.changed = changed;
    }

    /**
     * The second argument is only cast to Integer, so a null or non-Integer value throws; it is
     * otherwise ignored, and the saved field supplies the flags.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        AppListItems.AppHeader(this.packageName, this.label, this.modifier, this.icon, this.pubkey, this.avatarShape, this.isIndexer, this.isLoading, this.onAuthorClick, this.onInfoClick, this.author, this.statusBadge, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
