/*
 * Stores every argument of one ActionCard call, including its flags, so the composer can replay
 * that exact call later; only the composer comes from invoke.
 */
package unnamed;

/** Restart block of AppComponentsKt.ActionCard: recomposing calls it again with the same arguments. */
public final class ActionCardBlock implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final float padding;
    public final Function0 onClick;
    public final String tag;
    public final Function2 trailing;
    public final ComposableLambdaImpl content;
    public final int flags;

    public ActionCardBlock(String text, Modifier modifier, float padding, Function0 onClick, String tag, Function2 trailing, ComposableLambdaImpl content, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.padding = padding;
        this.onClick = onClick;
        this.tag = tag;
        this.trailing = trailing;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Bit 1 is ORed into the captured flags before ChangedFlags.U, so flags 6 becomes 7 and
        // flags 7 stays 7.
        AppComponentsKt.ActionCard(this.text, this.modifier, this.padding, this.onClick, this.tag, this.trailing, this.content, (Composer) composer, ChangedFlags.U(this.flags | 1));
        return Unit.INSTANCE;
    }
}
