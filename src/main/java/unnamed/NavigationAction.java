package unnamed;

/**
 * Click action over a state of the app page (kind 11, the only one used: the app header's info
 * click, which sets its shown flag).
 */
public final class NavigationAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public NavigationAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
