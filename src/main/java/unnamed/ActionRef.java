package unnamed;

import dev.welsalio.app.MainActivity;

/**
 * MainActivity's pre-draw listener callbacks: kind 0 keeps the splash while neither the status screen
 * nor the main content shows; kind 1, the release, leaves nothing to undo.
 */
public final class ActionRef implements Function0 {
    public final Object activity;
    public final int kind;

    public ActionRef(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MainActivity main = (MainActivity) activity;
        return kind == 0 ? !(main.statusScreenShown || main.mainContentShown) : Unit.INSTANCE;
    }
}
