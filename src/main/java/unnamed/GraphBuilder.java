/*
 * Gathers destinations in the order they are added; build then creates a NavGraph on the graph
 * navigator, sets its route, adds every destination and names the start.
 */
package unnamed;

import java.util.ArrayList;

/** Collects a graph's destinations; build() makes the graph that starts at startDestination. */
public final class GraphBuilder {
    public final NavigatorRegistry navigatorProvider;
    public final ArrayList<NavDestination> destinations = new ArrayList<>();
    final String startDestination;
    final String route;

    public GraphBuilder(NavigatorRegistry navigatorProvider, String startDestination, String route) {
        this.navigatorProvider = navigatorProvider;
        this.startDestination = startDestination;
        this.route = route;
    }

    public NavGraph build() {
        NavGraph graph = new NavGraph(NavigationController.GRAPH_NAVIGATOR);
        graph.setRoute(route);
        for (NavDestination destination : destinations) {
            graph.addDestination(destination);
        }
        // The start is set last, once all destinations are in the graph.
        graph.setStartDestination(startDestination);
        return graph;
    }
}
