/*
 * Captures one AppCardsKt.AppCardContent call (title, app ids, releases map, callbacks, flags and
 * layout values) so that invoke can replay it with a new composer. Of the three flag words, only
 * changed is altered before the call; changed1 and defaults are passed as they were stored.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** Restart block of AppCardsKt.AppCardContent: recomposing calls it again with the same arguments. */
public final class AppCardContentUpdater implements Function2 {
    public final String title;
    public final List appIds;
    public final Map releases;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean isFeatured;
    public final Function2 trailingContent;
    public final Integer itemCount;
    public final float padding;
    public final boolean isEditorsPick;
    public final boolean isInstalled;
    /**
     * The first flag word: invoke passes it with bit 0 set.
     */
    public final int changed;
    /**
     * The second flag word, passed to AppCardContent unchanged.
     */
    public final int changed1;
    /**
     * Passed as the last argument of AppCardContent, unchanged.
     */
    public final int defaults;

    public AppCardContentUpdater(String title, List appIds, Map releases, Modifier modifier, Function0 onClick, Function0 onLongClick, boolean isFeatured, Function2 trailingContent, Integer itemCount, float padding, boolean isEditorsPick, boolean isInstalled, int changed, int changed1, int defaults) {
        this.title = title;
        this.appIds = appIds;
        this.releases = releases;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.isFeatured = isFeatured;
        this.trailingContent = trailingContent;
        this.itemCount = itemCount;
        this.padding = padding;
        this.isEditorsPick = isEditorsPick;
        this.isInstalled = isInstalled;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The arguments are passed in the constructor's order, with the composer inserted before
        // the flag words and changed | 1 sent through ChangedFlags.U. For example, changed = 6
        // becomes 7 and changed1 = 0 stays 0.
        AppCardsKt.AppCardContent(this.title, this.appIds, this.releases, this.modifier, this.onClick, this.onLongClick, this.isFeatured, this.trailingContent, this.itemCount, this.padding, this.isEditorsPick, this.isInstalled, (Composer) composer, ChangedFlags.U(this.changed | 1), this.changed1, this.defaults);
        return Unit.INSTANCE;
    }
}
