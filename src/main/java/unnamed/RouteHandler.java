package unnamed;

/** What the bottom bar tells when the start route is selected again while it is shown. */
public interface RouteHandler {
    void onReselected(String route);
}
