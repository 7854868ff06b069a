package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

/** A destination made of destinations, one of which it starts at. */
public class NavGraph extends NavDestination {
    public static int graphCount;
    public final LinkedHashMap<Integer, NavDestination> nodes = new LinkedHashMap<>();
    public int startDestinationId;
    public String startDestinationRoute;

    public NavGraph(String navigatorName) {
        super(navigatorName);
    }

    public final void addDestination(NavDestination destination) {
        if (destination.id == id && destination.id != 0) {
            throw new IllegalArgumentException("Destination " + destination + " cannot have the same id as graph " + this);
        }
        destination.parent = this;
        nodes.put(destination.id, destination);
    }

    public final void setStartDestination(String route) {
        startDestinationRoute = route;
        startDestinationId = idOf(route);
    }

    /** The destination with id: this graph, one of its nodes, or one found through its parents. */
    public final NavDestination findNode(int id) {
        if (id == this.id) {
            return this;
        }
        NavDestination node = nodes.get(id);
        return node != null ? node : parent != null ? parent.findNode(id) : null;
    }

    /** The node whose route matches route, its exact route first; null when none does. */
    public final NavDestination findNode(String route) {
        NavDestination exact = nodes.get(idOf(route));
        if (exact != null) {
            return exact;
        }
        for (NavDestination node : nodes.values()) {
            Bundle args = node.matchRoute(route);
            if (args != null) {
                return node;
            }
        }
        return null;
    }
}
