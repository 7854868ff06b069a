/*
 * Holds the arguments of one AppComponentsKt.HeaderAction call so that invoke can repeat it with a
 * new composer; the incoming changed value is not used.
 */
package unnamed;

/** Restart block of AppComponentsKt.HeaderAction: recomposing calls it again with the same arguments. */
public final class HeaderActionBlock implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;

    public HeaderActionBlock(String text, Function0 onClick, Modifier modifier, boolean enabled, int flags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Every replay passes the stored flags with bit 0 set, so each call gives the same value.
        AppComponentsKt.HeaderAction(this.text, this.onClick, this.modifier, this.enabled, (Composer) composer, ChangedFlags.U(this.flags | 1));
        return Unit.INSTANCE;
    }
}
