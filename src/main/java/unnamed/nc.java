/*
 * Keeps the arguments of one DialogHost.DialogContent call and, when invoked with a composer, runs
 * DialogContent again with exactly those arguments, returning Unit.
 */
package unnamed;

/** Restarts DialogHost.DialogContent with the arguments of its last call. */
public final class nc implements Function2 {
    public final fm2 positionProvider;
    public final Function0 onDismissRequest;
    public final WindowFlags properties;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    public nc(fm2 positionProvider, Function0 onDismissRequest, WindowFlags properties, ComposableLambdaImpl content, int changed, int defaults) {
        this.positionProvider = positionProvider;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is never read; changed goes through ChangedFlags.U with bit 0 set
        // (changed | 1, so 4 becomes 5), while defaults is passed on as stored.
        DialogHost.DialogContent(positionProvider, onDismissRequest, properties, content, (Composer) composer, ChangedFlags.U(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
