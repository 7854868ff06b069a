/*
 * Captures one actionSurface call so that recomposition can repeat it with the composer it is
 * given.
 */
package unnamed;

/** Restart block of AppDetailsUi.actionSurface: recomposing calls it again with the same arguments. */
public final class ContentIntentParams implements Function2 {
    public final Function0 onDismiss;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int kind;

    public ContentIntentParams(Function0 onDismiss, ComposableLambdaImpl content, int changed, int kind) {
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The second argument is only cast-checked as an Integer. kind is not passed on, and the
        // low bit ORed into changed forces the restarted call to run.
        AppDetailsUi.actionSurface(this.onDismiss, this.content, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
