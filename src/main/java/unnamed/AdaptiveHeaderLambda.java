/*
 * Holds the arguments of one AdaptiveHeader call, so that invoking it with a composer runs that
 * call again with the same release, slots, modifier and default bits.
 */
package unnamed;

/** Restart block of CatalogUi.AdaptiveHeader: recomposing calls it again with the same arguments. */
public final class AdaptiveHeaderLambda implements Function2 {
    public final AppRelease release;
    public final ComposableLambdaImpl trailing;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int $changed;
    public final int $default;

    public AdaptiveHeaderLambda(AppRelease release, ComposableLambdaImpl trailing, Modifier modifier, ComposableLambdaImpl content, int $changed, int $default) {
        this.release = release;
        this.trailing = trailing;
        this.modifier = modifier;
        this.content = content;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The changed argument only has to be an Integer, and its value is not used; the stored
        // flags go through ChangedFlags.U with the lowest bit set, so stored flags 0b100 go in as
        // 0b101.
        CatalogUi.AdaptiveHeader(this.release, this.trailing, this.modifier, this.content, (Composer) composer, ChangedFlags.U(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
