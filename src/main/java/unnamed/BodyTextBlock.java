/*
 * Stores the arguments of one ComposeUtils.BodyText call, and each invoke with a Composer calls
 * BodyText again with those stored arguments, then returns Unit.
 */
package unnamed;

/** Restart block of ComposeUtils.BodyText: recomposing calls it again with the same arguments. */
public final class BodyTextBlock implements Function2 {
    public final String content;
    public final Modifier modifier;
    public final TextStyle style;
    public final FontWeight fontWeight;
    public final int minLines;
    public final int changed;
    public final int defaults;

    public BodyTextBlock(String content, Modifier modifier, TextStyle style, FontWeight fontWeight, int minLines, int changed, int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.style = style;
        this.fontWeight = fontWeight;
        this.minLines = minLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The stored changed flags get their lowest bit set and pass through ChangedFlags.U before
        // the call, while defaults passes unchanged.
        ComposeUtils.BodyText(this.content, this.modifier, this.style, this.fontWeight, this.minLines, (Composer) composer, ChangedFlags.U(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
