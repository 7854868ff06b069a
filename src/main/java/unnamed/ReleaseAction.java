package unnamed;

/** Click action on a release (open it, kind 0; uninstall it, kind 2): hands the release to the callback. */
public final class ReleaseAction implements Function0 {
    public final int kind;
    public final AppRelease release;
    public final Function1 action;

    public ReleaseAction(int kind, AppRelease release, Function1 action) {
        this.kind = kind;
        this.release = release;
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke(release);
        return Unit.INSTANCE;
    }
}
