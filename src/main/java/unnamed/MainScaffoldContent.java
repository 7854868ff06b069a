package unnamed;

/**
 * MainActivity's scaffold content (MainContent provides the app's locals around it). Its body
 * waits for the scaffold and screens it draws to come in.
 */
public final class MainScaffoldContent implements Function2 {
    public final Object[] captured;
    public final boolean enabled;

    public MainScaffoldContent(Object currentRoute, Object appCount, Object routeAction, Object profileState, Object navController,
            Object activity, Object catalogClient, Object navigateAction, Object navigateEffect, Object openAction, boolean enabled,
            Object homeViewModel, Object homeState, Object launchEffect, Object requestAction) {
        this.captured = new Object[]{currentRoute, appCount, routeAction, profileState, navController, activity, catalogClient,
                navigateAction, navigateEffect, openAction, homeViewModel, homeState, launchEffect, requestAction};
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("MainScaffoldContent has no body yet");
    }
}
