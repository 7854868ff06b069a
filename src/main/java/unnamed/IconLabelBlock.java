/*
 * Holds the arguments of one AppComponentsKt.IconLabel call so that invoke can repeat it with a
 * new composer; the changed value it is given is checked to be an Integer and then ignored.
 */
package unnamed;

/** Restart block of AppComponentsKt.IconLabel: recomposing calls it again with the same arguments. */
public final class IconLabelBlock implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int iconRes;
    public final long tint;
    public final int flags;
    public final int defaults;

    public IconLabelBlock(String text, Modifier modifier, int iconRes, long tint, int flags, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.tint = tint;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The stored flags are sent with bit 0 set, while defaults is passed unchanged, so every
        // replay sends the same pair.
        AppComponentsKt.IconLabel(this.text, this.modifier, this.iconRes, this.tint, (Composer) composer, ChangedFlags.U(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
