/*
 * Captures UpdateSection's seven arguments in final fields at construction and calls UpdateSection
 * again with them each time it is invoked with a composer, returning Unit.
 */
package unnamed;

import java.util.List;

/** Restart block that calls UpdateSection again with the arguments of the first call. */
public final class UpdateSectionLambda implements Function2 {
    public final String storageKey;
    public final List entries;
    public final Modifier modifier;
    public final boolean fixedAction;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    public UpdateSectionLambda(String storageKey, List entries, Modifier modifier, boolean fixedAction, ComposableLambdaImpl content, int changed, int defaults) {
        this.storageKey = storageKey;
        this.entries = entries;
        this.modifier = modifier;
        this.fixedAction = fixedAction;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed gets its lowest bit set before ChangedFlags.U, so 4 becomes 5; defaults
        // passes unchanged, and the second invoke argument is not read.
        CatalogUi.UpdateSection(storageKey, entries, modifier, fixedAction, content, (Composer) composer, ChangedFlags.U(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
