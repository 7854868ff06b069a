/*
 * Function2 that captures ten values plus flags. When invoked with a composer, it forwards them by
 * position to AppDetailsUi.conditionalSheet. flags is stored and reused on every call instead of a
 * fixed changed value.
 */
package unnamed;

public final class ListItemContent implements Function2 {

    public final AppRelease item;
    public final Profile owner;
    public final InstallState layout;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final String title;
    public final UpdateState schema;
    public final Function0 onSelect;
    public final Function1 trailing;
    /**
     * Final, so every invocation computes the same ChangedFlags.U argument; flags values 6 and 7
     * both end up as 7.
     */
    public final int flags;

    public ListItemContent(AppRelease item, Profile owner, InstallState layout, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, String title, UpdateState schema, Function0 onSelect, Function1 trailing, int flags) {
        this.item = item;
        this.owner = owner;
        this.layout = layout;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.title = title;
        this.schema = schema;
        this.onSelect = onSelect;
        this.trailing = trailing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is only checked for being a non-null Integer; its value never reaches
        // conditionalSheet.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit of flags is always set before ChangedFlags.U is applied. Arguments are passed by
        // position, so their order must match conditionalSheet.
        AppDetailsUi.conditionalSheet(
                this.item,
                this.owner, this.layout, this.onPrimary,
                this.onSecondary, this.onTertiary,
                this.title, this.schema,
                this.onSelect, this.trailing,
                composer,
                ChangedFlags.U(this.flags | 1));
        // The result of conditionalSheet is not used; invoke always returns Unit.a.
        return Unit.a;
    }
}
