package unnamed;

import dev.welsalio.app.MainActivity;

/**
 * MainActivity's side effect that hands the activity whether the status screen shows (kind 2).
 * The splash waits for it.
 */
public final class PrevLambda implements Function0 {
    public final Object activity;
    public final boolean showStatusScreen;
    public final int kind;

    public PrevLambda(Object activity, boolean showStatusScreen, int kind) {
        this.activity = activity;
        this.showStatusScreen = showStatusScreen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MainActivity) activity).statusScreenShown = showStatusScreen;
        return Unit.INSTANCE;
    }
}
