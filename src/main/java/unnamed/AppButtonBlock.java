/*
 * Holds every argument of one AppComponentsKt.AppButton call so that invoke can repeat the call
 * later with the composer it is given; the flags are passed on with bit 0 set, and defaults is
 * passed through unchanged.
 */
package unnamed;

/** Restart block of AppComponentsKt.AppButton: recomposing calls it again with the same arguments. */
public final class AppButtonBlock implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final ButtonVariant style;
    public final boolean enabled;
    public final boolean loading;
    public final Integer iconRes;
    public final OutlineShape shape;
    public final ColorValue contentColor;
    public final int flags;
    public final int defaults;

    public AppButtonBlock(String text, Function0 onClick, Modifier modifier, ButtonVariant style, boolean enabled, boolean loading, Integer iconRes, OutlineShape shape, ColorValue contentColor, int flags, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.loading = loading;
        this.iconRes = iconRes;
        this.shape = shape;
        this.contentColor = contentColor;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The stored flags with bit 0 forced on (for example, 4 becomes 5) go through
        // ChangedFlags.U; the changed argument given to invoke is only unboxed and never used.
        AppComponentsKt.AppButton(this.text, this.onClick, this.modifier, this.style, this.enabled, this.loading, this.iconRes, this.shape, this.contentColor, (Composer) composer, ChangedFlags.U(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
