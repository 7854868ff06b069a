package unnamed;

import dev.welsalio.app.MainActivity;

/** The home screen's side effect on the activity from its state (SearchScreenBinder tag 0, kind 4): MultiActionTask kind 4, which marks the activity restored once the home state is ready. */
public final class ActivityEffect implements Function0 {
    public final MainActivity activity;
    public final State state;
    public final int kind;

    public ActivityEffect(MainActivity activity, State state, int kind) {
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new MultiActionTask(activity, state, kind).invoke();
    }
}
