package unnamed;

/**
 * Keeps every argument of one AppListContentKt.AppListContent call so that i can repeat the call
 * later with the same values.
 */
public final class AppListContent implements g21 {

    public final ListOwner owner;
    public final c21 onClick;
    public final b32 modifier;
    public final c21 onLongClick;
    public final r11 onInstall;
    public final r11 onUpdate;
    public final r11 onOpen;
    public final r11 onRemove;
    public final r11 onShare;
    public final r11 onCopy;
    public final r11 onRefresh;
    public final r11 onRetry;
    public final r11 onEdit;
    public final r11 onPin;
    public final r11 onUnpin;
    public final r11 onHide;
    public final r11 onExpand;
    public final boolean showHeader;
    public final c21 onHeaderClick;
    public final r11 onDismiss;
    public final g21 content;
    public final g21 headerContent;
    public final r11 onLoadMore;
    public final g21 footer;
    public final r11 onSelect;
    public final r11 onLongPress;
    public final c21 leadingIcon;
    public final c21 trailingIcon;
    public final c21 actions;
    public final c21 extra;
    public final String subtitle;

    /**
     * The trailing flags argument is accepted but not stored. i always passes xn.U(9), whatever
     * flags was.
     */
    public AppListContent(ListOwner owner, c21 onClick, b32 modifier, c21 onLongClick,
                          r11 onInstall, r11 onUpdate, r11 onOpen,
                          r11 onRemove, r11 onShare, r11 onCopy,
                          r11 onRefresh, r11 onRetry, r11 onEdit,
                          r11 onPin, r11 onUnpin, r11 onHide,
                          r11 onExpand, boolean showHeader, c21 onHeaderClick, r11 onDismiss,
                          g21 content, g21 headerContent, r11 onLoadMore,
                          g21 footer, r11 onSelect, r11 onLongPress,
                          c21 leadingIcon, c21 trailingIcon, c21 actions,
                          c21 extra, String subtitle, int flags) {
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
    public final Object i(Object composerArg, Object changedArg) {
        // The getClass() call on the cast changedArg throws if the value is not an Integer or is
        // null. Otherwise the value is not used.
        y21 composer = (y21) composerArg;
        ((Integer) changedArg).getClass();
        // Arguments are passed by position, so this order must match
        // AppListContentKt.AppListContent exactly. The composer and xn.U(9) come last.
        AppListContentKt.AppListContent(
                this.owner, this.onClick, this.modifier, this.onLongClick, this.onInstall,
                this.onUpdate, this.onOpen, this.onRemove, this.onShare, this.onCopy,
                this.onRefresh, this.onRetry, this.onEdit, this.onPin, this.onUnpin,
                this.onHide, this.onExpand, this.showHeader, this.onHeaderClick, this.onDismiss,
                this.content, this.headerContent, this.onLoadMore, this.footer, this.onSelect,
                this.onLongPress, this.leadingIcon, this.trailingIcon, this.actions, this.extra,
                this.subtitle, composer, xn.U(9));
        // The result of the call is discarded. sr3.a is always returned.
        return sr3.a;
    }
}
