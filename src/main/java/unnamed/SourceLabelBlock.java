/*
 * Stores the arguments of one sourceLabel call and repeats it with the composer passed to invoke;
 * invoke does not read kind.
 */
package unnamed;

/** Restart block that calls sourceLabel again with the arguments of the first call. */
public final class SourceLabelBlock implements Function2 {
    public final String source;
    public final Modifier modifier;
    public final boolean showIcon;
    public final int changed;
    public final int kind;

    public SourceLabelBlock(String source, Modifier modifier, boolean showIcon, int changed, int kind) {
        this.source = source;
        this.modifier = modifier;
        this.showIcon = showIcon;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 forces the lowest bit of the flags on for the repeated call.
        SourceLabel.sourceLabel(source, modifier, showIcon, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
