/*
 * Holds the arguments of one AnimatedPadding call and replays them each time the composer invokes
 * this block.
 */
package unnamed;

/** Restart block that calls NavigationKt.AnimatedPadding again with the arguments of the first call. */
public final class PaddingHolder implements Function2 {
    public final boolean selected;
    public final Modifier modifier;
    public final boolean enabled;
    public final ElevationHolder colors;
    public final int changed;

    public PaddingHolder(boolean selected, Modifier modifier, boolean enabled, ElevationHolder colors, int changed) {
        this.selected = selected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Ignores invoke's second argument. It passes the given composer, and the saved changed
        // flags with bit 1 set through ChangedFlags.U.
        NavigationKt.AnimatedPadding(selected, modifier, enabled, colors, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
