/*
 * Function2 adapter that captures 31 values when it is built. Each time it is invoked with a
 * composer, it passes all of them by position to AppListContentKt.AppListContent, followed by that
 * composer and ChangedFlags.U(9). Every field is final and set only in the constructor, so each
 * invocation forwards the same captured values. The composer is the only per-call input that is
 * used; changedArg is checked for type and then ignored.
 */
package unnamed;

public final class AppListContent implements Function2 {

    /**
     * owner is the first positional argument of the forwarded call, and the field order below
     * matches the argument order used in invoke.
     */
    public final ListOwner owner;
    public final Function1 onClick;
    public final Modifier modifier;
    public final Function1 onLongClick;
    public final Function0 onInstall;
    public final Function0 onUpdate;
    public final Function0 onOpen;
    public final Function0 onRemove;
    public final Function0 onShare;
    public final Function0 onCopy;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function0 onEdit;
    public final Function0 onPin;
    public final Function0 onUnpin;
    public final Function0 onHide;
    public final Function0 onExpand;
    /**
     * The only primitive among the captured values; it fills the eighteenth argument position,
     * right after onExpand.
     */
    public final boolean showHeader;
    public final Function1 onHeaderClick;
    public final Function0 onDismiss;
    public final Function2 content;
    public final Function2 headerContent;
    public final Function0 onLoadMore;
    public final Function2 footer;
    public final Function0 onSelect;
    public final Function0 onLongPress;
    public final Function1 leadingIcon;
    public final Function1 trailingIcon;
    public final Function1 actions;
    public final Function1 extra;
    /**
     * Last captured value, forwarded as the thirty-first argument just before the composer.
     */
    public final String subtitle;

    /**
     * The trailing flags argument is accepted but not stored. i always passes ChangedFlags.U(9), whatever
     * flags was.
     */
    public AppListContent(ListOwner owner, Function1 onClick, Modifier modifier, Function1 onLongClick,
                          Function0 onInstall, Function0 onUpdate, Function0 onOpen,
                          Function0 onRemove, Function0 onShare, Function0 onCopy,
                          Function0 onRefresh, Function0 onRetry, Function0 onEdit,
                          Function0 onPin, Function0 onUnpin, Function0 onHide,
                          Function0 onExpand, boolean showHeader, Function1 onHeaderClick, Function0 onDismiss,
                          Function2 content, Function2 headerContent, Function0 onLoadMore,
                          Function2 footer, Function0 onSelect, Function0 onLongPress,
                          Function1 leadingIcon, Function1 trailingIcon, Function1 actions,
                          Function1 extra, String subtitle, int flags) {
        // Each argument is stored in the field of the same name with no null checks, so a null
        // callback or content lambda reaches AppListContentKt.AppListContent unchanged.
        this.owner = owner;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.onInstall = onInstall;
        this.onUpdate = onUpdate;
        this.onOpen = onOpen;
        this.onRemove = onRemove;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onEdit = onEdit;
        this.onPin = onPin;
        this.onUnpin = onUnpin;
        this.onHide = onHide;
        this.onExpand = onExpand;
        this.showHeader = showHeader;
        this.onHeaderClick = onHeaderClick;
        this.onDismiss = onDismiss;
        this.content = content;
        this.headerContent = headerContent;
        this.onLoadMore = onLoadMore;
        this.footer = footer;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.actions = actions;
        this.extra = extra;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails here with ClassCastException. The
        // following line makes a null changedArg throw NullPointerException and a non-Integer one
        // throw ClassCastException; its value is then discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Arguments are passed by position, so this order must match
        // AppListContentKt.AppListContent exactly. The composer and ChangedFlags.U(9) come last.
        AppListContentKt.AppListContent(
                this.owner, this.onClick, this.modifier, this.onLongClick, this.onInstall,
                this.onUpdate, this.onOpen, this.onRemove, this.onShare, this.onCopy,
                this.onRefresh, this.onRetry, this.onEdit, this.onPin, this.onUnpin,
                this.onHide, this.onExpand, this.showHeader, this.onHeaderClick, this.onDismiss,
                this.content, this.headerContent, this.onLoadMore, this.footer, this.onSelect,
                this.onLongPress, this.leadingIcon, this.trailingIcon, this.actions, this.extra,
                this.subtitle, composer, ChangedFlags.U(9));
        // Unit.a is returned whatever the forwarded call does, so callers get no result from the
        // rendering itself.
        return Unit.a;
    }
}
