/*
 * Holds the arguments of one sourceText call and repeats that call when invoked with a composer;
 * the second invoke argument is ignored.
 */
package unnamed;

/** Restart block that calls sourceText again with the arguments of the first call. */
public final class SourceBlock implements Function2 {
    public final String source;
    public final String forgeLabel;
    public final Modifier modifier;
    public final TextStyle style;
    public final long color;
    public final long dotsBefore;
    public final int changed;
    public final int kind;

    public SourceBlock(String source, String forgeLabel, Modifier modifier, TextStyle style, long color, long dotsBefore, int changed, int kind) {
        this.source = source;
        this.forgeLabel = forgeLabel;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.dotsBefore = dotsBefore;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 of changed before ChangedFlags.U means the repeated call sees that bit
        // set, whatever the first call passed.
        SourceLabel.sourceText(source, forgeLabel, modifier, style, color, dotsBefore, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
