package unnamed;

/**
 * Navigation click of the settings screen (kind 0, the only one used): its "openDiagnostics" row
 * opens the diagnostics route of the app's nav graph.
 */
public final class NavigationLambda implements Function0 {
    public final NavigationController navController;
    public final int kind;

    public NavigationLambda(NavigationController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navController.navigate("diagnostics", null);
        return Unit.INSTANCE;
    }
}
