package unnamed;

/**
 * Click actions over one capture that R8 merged, by kind: 0 over the app page's back callback (back to its tab); 1, 2 and 3 over the navigation
 * controller (the own-profile and sign-in screens' actions), 4 over it too (the search
 * screen's "see all" stacks), 13 over a device row's state, which nothing builds (DispatchLambda 13).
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
        // 0: the app page's Close. The back callback is MainActivity's route action (MultiTaskLambda 8, a tab's selection);
        // selecting the tab the page was opened under (its first capture) pops the stack back to that tab.
        if (kind == 0) {
            MultiTaskLambda routeAction = (MultiTaskLambda) target;
            return routeAction.invoke(routeAction.first);
        }
        // 1 and 2: the own-profile page's settings entry (SettingsPage.settings) and its saved list (the stacks' show all).
        if (kind == 1 || kind == 2) {
            ((NavigationController) target).navigate(kind == 1 ? "settings" : "saved", null);
            return Unit.INSTANCE;
        }
        // 3: the sign-in screen's back; 4: the home stacks row's "see all" selects the stacks tab, as the bottom bar does.
        if (kind == 3) {
            ((NavigationController) target).popBackStack();
            return Unit.INSTANCE;
        }
        if (kind == 4) {
            NavigationController controller = (NavigationController) target;
            controller.navigate(new NavOptionsLambda(controller, 1), "stacks");
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ActionLambda kind " + kind + " is not reached: nothing builds DispatchLambda kind 13, its device row");
    }
}
