/*
 * Keeps the arguments of one CaptionText.Label call so composition can run it again with the
 * composer it passes to invoke.
 */
package unnamed;

/** Restart block of CaptionText.Label: recomposing calls it again with the same arguments. */
public final class uk implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public uk(Painter painter, String contentDescription, Modifier modifier, long tint, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed flags go through ChangedFlags.U with their lowest bit set; defaults
        // is passed as it was stored, and the second argument of invoke is not read.
        CaptionText.Label(painter, contentDescription, modifier, tint, (Composer) composer, ChangedFlags.U(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
