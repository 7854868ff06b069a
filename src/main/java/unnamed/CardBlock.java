/*
 * Keeps a Card call's modifier, content lambda and flag masks so that invoke can repeat the same
 * call with the composer it receives, returning Unit.
 */
package unnamed;

/** Restart block of AppComponentsKt.Card: recomposing calls it again with the same arguments. */
public final class CardBlock implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int flags;
    public final int defaults;

    public CardBlock(Modifier modifier, ComposableLambdaImpl content, int flags, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Bit 1 is ORed into the saved flags before ChangedFlags.U, while the defaults mask is
        // passed on unchanged.
        AppComponentsKt.Card(this.modifier, this.content, (Composer) composer, ChangedFlags.U(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
