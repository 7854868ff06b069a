package unnamed;

import java.util.List;

/** Entries and the id the graph starts at (ActionDispatcher kind 15 pairs the largest entry id with it). */
public final class RouteGraph {
    public final List<RouteEntry> entries;
    public final Integer startId;

    public RouteGraph(List<RouteEntry> entries, Integer startId) {
        this.entries = entries;
        this.startId = startId;
    }
}
