package unnamed;

import dev.welsalio.app.MainActivity;

/** The updates screen's row actions that need the activity (SearchScreenBinder tag 1, kinds 0-2); no file shows their bodies. */
public final class ActivityUpdateAction implements Function1 {
    public final MainActivity activity;
    public final UpdatesState updates;
    public final int kind;

    public ActivityUpdateAction(MainActivity activity, UpdatesState updates, int kind) {
        this.activity = activity;
        this.updates = updates;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new IllegalStateException("ActivityUpdateAction kind " + kind + " waits for its body");
    }
}
