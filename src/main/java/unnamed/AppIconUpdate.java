/*
 * Keeps the seven values and two flag words of one AppListItems.AppIcon call, and replays that
 * call on the Composer that invoke receives.
 */
package unnamed;

import java.io.File;

/** Restart block of AppListItems.AppIcon: recomposing calls it again with the same arguments. */
public final class AppIconUpdate implements Function2 {
    public final String name;
    public final String packageName;
    public final float sizeDp;
    public final Modifier modifier;
    public final File localIcon;
    public final float cornerRadius;
    public final ColorFilter colorFilter;
    public final int changed;
    /**
     * Passed through as is, whereas changed gets its lowest bit set before each rerun.
     */
    public final int defaults;

    public AppIconUpdate(String name, String packageName, float sizeDp, Modifier modifier, File localIcon, float cornerRadius, ColorFilter colorFilter, int changed, int defaults) {
        this.name = name;
        this.packageName = packageName;
        this.sizeDp = sizeDp;
        this.modifier = modifier;
        this.localIcon = localIcon;
        this.cornerRadius = cornerRadius;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Integer cast throws on a null or non-Integer second argument; its value is unused,
     * because this.changed is what reaches AppIcon.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        AppListItems.AppIcon(this.name, this.packageName, this.sizeDp, this.modifier, this.localIcon, this.cornerRadius, this.colorFilter, (Composer) composer, ChangedFlags.U(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
