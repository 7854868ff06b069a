/*
 * Captures StatusPill's arguments, with its changed and defaults bit masks, so that invoke can
 * repeat the call later. The only thing supplied at that point is the composer.
 */
package unnamed;

/** Restart block that calls StatusPill again with the arguments of the first call. */
public final class StatusPillBlock implements Function2 {
    public final String text;
    public final PillStatus status;
    public final Modifier modifier;
    public final Integer iconRes;
    public final String prefix;
    public final int changed;
    public final int defaults;

    public StatusPillBlock(String text, PillStatus status, Modifier modifier, Integer iconRes, String prefix, int changed, int defaults) {
        this.text = text;
        this.status = status;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.prefix = prefix;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of changed is set before ChangedFlags.U converts it, and defaults is
        // passed unchanged. The second argument of invoke is ignored.
        AppComponentsKt.StatusPill(text, status, modifier, iconRes, prefix, (Composer) composer, ChangedFlags.U(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
