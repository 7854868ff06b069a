/*
 * Captures the arguments of a SectionTitle call, the defaults mask included, and reruns
 * ComposeUtils.SectionTitle with them when invoke receives a composer.
 */
package unnamed;

/** Restart block that calls SectionTitle again with the arguments of the first call. */
public final class SectionTitleBlock implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final float topPadding;
    public final int changed;
    public final int defaults;

    public SectionTitleBlock(String text, Modifier modifier, boolean enabled, float topPadding, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.topPadding = topPadding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Changed gets its lowest bit set by the OR with 1 before ChangedFlags.U, while defaults
        // is passed on exactly as stored.
        ComposeUtils.SectionTitle(text, modifier, enabled, topPadding, (Composer) composer, ChangedFlags.U(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
