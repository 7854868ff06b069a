/*
 * Captures the arguments of one AppDetailsUi.labelSection call and replays that call when it is
 * invoked with a composer.
 */
package unnamed;

/** Restart block of AppDetailsUi.labelSection: recomposing calls it again with the same arguments. */
public final class LabelSectionLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    public LabelSectionLambda(String title, Modifier modifier, ComposableLambdaImpl content, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The stored changed flags go through ChangedFlags.U with bit 0 set; defaults is passed
        // exactly as stored.
        AppDetailsUi.labelSection(this.title, this.modifier, this.content, (Composer) composer, ChangedFlags.U(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
