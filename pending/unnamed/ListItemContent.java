package unnamed;

/**
 * Keeps every argument of one AppDetailsUi.conditionalSheet call so that i can repeat it.
 */
public final class ListItemContent implements g21 {

    public final AppRelease item;
    public final fo2 owner;
    public final cf1 layout;
    public final r11 onPrimary;
    public final r11 onSecondary;
    public final r11 onTertiary;
    public final String title;
    public final jq3 schema;
    public final r11 onSelect;
    public final c21 trailing;
    public final int flags;

    public ListItemContent(AppRelease item, fo2 owner, cf1 layout, r11 onPrimary, r11 onSecondary, r11 onTertiary, String title, jq3 schema, r11 onSelect, c21 trailing, int flags) {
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
    public final Object i(Object composerArg, Object changedArg) {
        y21 composer = (y21) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit of flags is always set before xn.U is applied. Arguments are passed by
        // position, so their order must match conditionalSheet.
        AppDetailsUi.conditionalSheet(
                this.item,
                this.owner, this.layout, this.onPrimary,
                this.onSecondary, this.onTertiary,
                this.title, this.schema,
                this.onSelect, this.trailing,
                composer,
                xn.U(this.flags | 1));
        return sr3.a;
    }
}
