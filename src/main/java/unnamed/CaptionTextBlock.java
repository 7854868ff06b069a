/*
 * Holds the arguments of one CaptionText call so the composer can run it again; invoke replays
 * them with the composer it is handed and returns Unit.
 */
package unnamed;

/** Restart block of ComposeUtils.CaptionText: recomposing calls it again with the same arguments. */
public final class CaptionTextBlock implements Function2 {
    public final String text;
    public final TextStyle style;
    public final int changed;
    public final int defaults;
    public final int kind;

    public CaptionTextBlock(String text, TextStyle style, int changed, int defaults, int kind) {
        this.text = text;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The changed argument is only cast to Integer; the stored flags, with their lowest bit
        // set, go through ChangedFlags.U instead.
        ComposeUtils.CaptionText(this.text, this.style, (Composer) composer, ChangedFlags.U(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
