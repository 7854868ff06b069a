package unnamed;

/**
 * Click action on a release: open it (kind 0) hands its app id to the callback, which opens app/{appId} as the
 * search cards' open does; uninstall it (kind 2) hands the release.
 */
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
        action.invoke(kind == 0 ? release.appId : release);
        return Unit.INSTANCE;
    }
}
