package unnamed;

/**
 * MainContent's two-argument callbacks (kind 15 over the navigation controller, 16 over the
 * permission launcher). 15 opens a stack's page from its author and identifier (the screens' stack
 * clicks, as a stack link does). 16 is not reached, and no file shows what it launches with its two arguments.
 */
public final class NavCoroutine implements Function2 {
    public final int kind;
    public final Object captured;

    public NavCoroutine(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object author, Object identifier) {
        if (kind != 15) {
            throw new IllegalStateException("NavCoroutine kind " + kind + " is not reached: the app page leaves onOpenDetails unused and the updates screen's EventCallback/EventBinder 1 wait");
        }
        AppNavigator.open((NavigationController) captured, Routes.stackRoute((String) author, (String) identifier));
        return Unit.INSTANCE;
    }
}
