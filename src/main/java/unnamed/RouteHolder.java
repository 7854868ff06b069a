package unnamed;

/** What holds a RouteGraph. */
public interface RouteHolder {
    RouteGraph getGraph();
}
