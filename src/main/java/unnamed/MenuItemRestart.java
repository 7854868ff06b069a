/*
 * Keeps every argument of one actionMenuItem call so that recomposition can repeat it with the
 * composer it is handed.
 */
package unnamed;

/** Restart block of AppDetailsUi.actionMenuItem: recomposing calls it again with the same arguments. */
public final class MenuItemRestart implements Function2 {
    public final int iconRes;
    public final String label;
    public final Function0 onClick;
    public final String testTag;
    public final long color;
    public final int changed;
    public final int defaults;

    public MenuItemRestart(int iconRes, String label, Function0 onClick, String testTag, long color, int changed, int defaults) {
        this.iconRes = iconRes;
        this.label = label;
        this.onClick = onClick;
        this.testTag = testTag;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The call's own changed argument is ignored: the stored flags, with their lowest bit set,
        // go through ChangedFlags.U instead.
        AppDetailsUi.actionMenuItem(this.iconRes, this.label, this.onClick, this.testTag, this.color, (Composer) composer, ChangedFlags.U(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
