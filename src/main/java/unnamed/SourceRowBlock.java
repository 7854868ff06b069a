/*
 * Keeps the eleven values of one sourceRow call besides its composer, the defaults mask included,
 * and repeats the call with the composer given to invoke.
 */
package unnamed;

/** Restart block that calls sourceRow again with the arguments of the first call. */
public final class SourceRowBlock implements Function2 {
    public final String alwaysClickable;
    public final String label;
    public final Modifier modifier;
    public final boolean compact;
    public final boolean fixedWidth;
    public final String alternateText;
    public final TextStyle style;
    public final long labelColor;
    public final long textColor;
    public final int changed;
    /**
     * Passed back unchanged, unlike changed, which gets its lowest bit set before ChangedFlags.U.
     */
    public final int defaults;

    public SourceRowBlock(String alwaysClickable, String label, Modifier modifier, boolean compact, boolean fixedWidth, String alternateText, TextStyle style, long labelColor, long textColor, int changed, int defaults) {
        this.alwaysClickable = alwaysClickable;
        this.label = label;
        this.modifier = modifier;
        this.compact = compact;
        this.fixedWidth = fixedWidth;
        this.alternateText = alternateText;
        this.style = style;
        this.labelColor = labelColor;
        this.textColor = textColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The argument order must match sourceRow's parameters exactly; labelColor and textColor
        // are both longs, so swapping them would still compile.
        SourceLabel.sourceRow(alwaysClickable, label, modifier, compact, fixedWidth, alternateText, style, labelColor, textColor, (Composer) composer, ChangedFlags.U(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
