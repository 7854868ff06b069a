/*
 * Holds every argument of one ListRow call, so that invoking it with a composer runs ListRow again
 * with the same values.
 */
package unnamed;

/** Restart block of AppComponentsKt.ListRow: recomposing calls it again with the same arguments. */
public final class ListRowBlock implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final Function0 onClick;
    public final long titleColor;
    public final Function2 leading;
    public final Function2 trailing;
    public final int flags;
    public final int defaults;

    public ListRowBlock(String title, Modifier modifier, String subtitle, Function0 onClick, long titleColor, Function2 leading, Function2 trailing, int flags, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.titleColor = titleColor;
        this.leading = leading;
        this.trailing = trailing;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // ORing in 1 sets the force bit, so the recomposition is not skipped.
        AppComponentsKt.ListRow(this.title, this.modifier, this.subtitle, this.onClick, this.titleColor, this.leading, this.trailing, (Composer) composer, ChangedFlags.U(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
