/*
 * Keeps the catalog section header's arguments in final fields so that invoke, given a composer,
 * can rerun CatalogUi.SectionHeader; the second invoke argument is not read.
 */
package unnamed;

/** Restart block that calls the catalog SectionHeader again with the arguments of the first call. */
public final class SectionHeaderLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final int count;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public SectionHeaderLambda(String title, String subtitle, int count, Modifier modifier, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the composer is new on each run; changed gets its lowest bit set by the OR with 1
        // before ChangedFlags.U.
        CatalogUi.SectionHeader(title, subtitle, count, modifier, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
