package unnamed;

/** An entry of a RouteGraph, under its id. */
public final class RouteEntry {
    public final Integer id;

    public RouteEntry(Integer id) {
        this.id = id;
    }
}
