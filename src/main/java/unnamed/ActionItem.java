package unnamed;

/** A swipe or menu action of a list row: label, icon, container and content colours, test tag, and click. */
public final class ActionItem {
    public final String label;
    public final int icon;
    public final long containerColor;
    public final long contentColor;
    public final String tag;
    public final Function0 onClick;

    public ActionItem(String label, int icon, long containerColor, long contentColor, String tag, Function0 onClick) {
        this.label = label;
        this.icon = icon;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tag = tag;
        this.onClick = onClick;
    }
}
