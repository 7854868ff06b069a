package unnamed;

/**
 * A menu item's leading icon: the drawable iconRes tinted with the item's colour. Drawing it waits
 * for a painter of drawable resources (painterResource) in the build.
 */
public final class MenuItemIcon implements Function2 {
    public final long color;
    public final int iconRes;

    public MenuItemIcon(long color, int iconRes) {
        this.color = color;
        this.iconRes = iconRes;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("MenuItemIcon is not reached: nothing calls AppDetailsUi.actionMenuItem but its restart (its caller, ScreenLambda kind 0, is not built)");
    }
}
