package unnamed;

/** Opens a route of the app's navigation graph with default options. */
public final class AppNavigator {
    private AppNavigator() {
    }

    public static void open(NavigationController navigator, String route) {
        navigator.navigate(route, null);
    }
}
