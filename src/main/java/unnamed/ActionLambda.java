package unnamed;

/**
 * Click actions over one capture that R8 merged, by kind: 0 over the app page's back callback; 1, 2 and 3 over the navigation
 * controller (the own-profile and sign-in screens' actions), 4 over it too (the search
 * screen's session action), 13 over a device row's state. They
 * wait for the screens they are handed to (SignInScreen, ComposerUpdater.deviceRow), which show
 * what each does.
 */
public final class ActionLambda implements Function0 {
    public final Object target;
    public final int kind;

    public ActionLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // 1 and 2: the own-profile page's settings entry (SettingsPage.settings) and its saved list (the stacks' show all).
        if (kind == 1 || kind == 2) {
            ((NavigationController) target).navigate(kind == 1 ? "settings" : "saved", null);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ActionLambda kind " + kind + " has no body yet");
    }
}
