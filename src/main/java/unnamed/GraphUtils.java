package unnamed;

/** Graph helpers. */
public final class GraphUtils {
    private GraphUtils() {
    }

    /** The destination a graph starts at, going into nested graphs' own starts. */
    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination start = graph;
        while (start instanceof NavGraph) {
            NavGraph nested = (NavGraph) start;
            start = nested.nodes.get(nested.startDestinationId);
            if (start == null) {
                return nested;
            }
        }
        return start;
    }
}
