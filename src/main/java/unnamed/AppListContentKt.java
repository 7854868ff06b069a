/*
 * Offers AppListContent with the full parameter list that its callers pass, but every call throws
 * IllegalStateException, so nothing is drawn.
 */
package unnamed;

/** The app list that AppListContent restarts; nothing builds AppListContent and no file holds its body. */
public final class AppListContentKt {
    /**
     * Private, so the class serves only as a holder of the static function.
     */
    private AppListContentKt() {
    }

    public static void AppListContent(ListOwner owner, Function1 onClick, Modifier modifier, Function1 onLongClick, Function0 onInstall,
            Function0 onUpdate, Function0 onOpen, Function0 onRemove, Function0 onShare, Function0 onCopy, Function0 onRefresh,
            Function0 onRetry, Function0 onEdit, Function0 onPin, Function0 onUnpin, Function0 onHide, Function0 onExpand,
            boolean showHeader, Function1 onHeaderClick, Function0 onDismiss, Function2 content, Function2 headerContent,
            Function0 onLoadMore, Function2 footer, Function0 onSelect, Function0 onLongPress, Function1 leadingIcon,
            Function1 trailingIcon, Function1 actions, Function1 extra, String subtitle, Composer composer, int changed) {
        // Throws before reading any argument, so the composer and flags are left untouched.
        throw new IllegalStateException("AppListContentKt.AppListContent: no file builds AppListContent, its one caller");
    }
}
