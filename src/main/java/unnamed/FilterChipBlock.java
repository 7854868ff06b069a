/*
 * Holds every argument of one FilterChip call so the composer can run the same call again on
 * recomposition. It passes back the text, callback, modifier, selection, icons and masks it was
 * given.
 */
package unnamed;

/** Restart block of AppComponentsKt.FilterChip: recomposing calls it again with the same arguments. */
public final class FilterChipBlock implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final Integer leadingIcon;
    public final Integer trailingIcon;
    /**
     * flags and defaults are the call's bitmasks, passed back unchanged except that the lowest bit
     * is added to flags.
     */
    public final int flags;
    public final int defaults;

    public FilterChipBlock(String text, Function0 onClick, Modifier modifier, boolean selected, Integer leadingIcon, Integer trailingIcon, int flags, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The lowest bit is set in the saved flags before ChangedFlags.U converts them. The
        // incoming changed argument is only dereferenced by getClass(), so a null throws, and its
        // value is never used.
        AppComponentsKt.FilterChip(this.text, this.onClick, this.modifier, this.selected, this.leadingIcon, this.trailingIcon, (Composer) composer, ChangedFlags.U(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
