package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A destination's hierarchy: itself, then each graph that holds it, outwards. */
public final class Hierarchy {
    private Hierarchy() {
    }

    public static List<NavDestination> of(NavDestination destination) {
        List<NavDestination> hierarchy = new ArrayList<>();
        for (NavDestination d = destination; d != null; d = d.parent) {
            hierarchy.add(d);
        }
        return hierarchy;
    }
}
