package unnamed;

/**
 * The options of switching top-level routes: pop to the graph's start saving the popped
 * entries, reuse the route's entry when on top, and bring back what was saved for it.
 */
public final class NavOptionsLambda implements Function1 {
    final NavigationController controller;

    public NavOptionsLambda(NavigationController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object builder) {
        NavOptionsSpec options = (NavOptionsSpec) builder;
        options.popUpToId = GraphUtils.findStartDestination(controller.getGraph()).id;
        options.saveState = true;
        options.launchSingleTop = true;
        options.restoreState = true;
        return Unit.INSTANCE;
    }
}
