package unnamed;

import dev.welsalio.app.MainActivity;

/**
 * A route's content over the activity (AppNavGraphBuilder kind 2: the "diagnostics" route). Nothing builds the
 * navigation graph and no file shows the screen's body.
 */
public final class IndexedActivityLambda implements QuadInvoker {
    public final int kind;
    public final MainActivity activity;

    public IndexedActivityLambda(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        throw new IllegalStateException("IndexedActivityLambda kind " + kind + " waits for its body");
    }
}
