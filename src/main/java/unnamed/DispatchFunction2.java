package unnamed;

/**
 * Kind 2: the navOptions of a top-level destination: pop up to the graph's start destination,
 * saving the popped state, keep a single copy on top and restore its saved state. Kinds 3 and 5
 * (the profile screens' onProfile) and 6 (the search screen's session handler) take the
 * navigation controller too; they wait for the screens that call them.
 */
public final class DispatchFunction2 implements Function1 {
    public final Object captured;
    public final int kind;

    public DispatchFunction2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind != 2) {
            throw new IllegalStateException("DispatchFunction2 kind " + kind);
        }
        NavOptionsSpec options = (NavOptionsSpec) arg;
        options.popUpToId = GraphUtils.findStartDestination(((NavigationController) captured).getGraph()).id;
        options.saveState = true;
        options.launchSingleTop = true;
        options.restoreState = true;
        return Unit.INSTANCE;
    }
}
