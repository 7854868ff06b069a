/*
 * A recomposition restart block for CatalogUi.UpdateAllDialog. It keeps the pending count, the
 * mode, both callbacks and the changed flags from the first call, and replays them.
 */
package unnamed;

/** Restart block that calls UpdateAllDialog again with the arguments of the first call. */
public final class UpdateAllLambda implements Function2 {
    public final int pending;
    public final UpdateMode mode;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;

    public UpdateAllLambda(int pending, UpdateMode mode, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.pending = pending;
        this.mode = mode;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The changed flags get bit 1 ORed in and pass through ChangedFlags.U before the call. The
        // second argument is never read.
        CatalogUi.UpdateAllDialog(pending, mode, onConfirm, onDismiss, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
