/*
 * Keeps the six values it is built with and, when invoked as a three-argument function, always
 * throws IllegalStateException, so its own code never reads them.
 */
package unnamed;

/** The store list's search results panel (StoreSectionRenderer); not reached: no file builds MyAppsScreenContent, that renderer's only creator. */
public final class SearchPanelContent implements TriFunction {
    public final StoreState state;
    public final java.util.List results;
    public final Function1 renderer;
    public final SearchCallback callback;
    public final ResourceSet resources;
    public final Function2 footer;

    /**
     * Each argument is stored exactly as given, with no null checks or copying, so the list and
     * functions stay shared with the caller.
     */
    public SearchPanelContent(StoreState state, java.util.List results, Function1 renderer, SearchCallback callback, ResourceSet resources, Function2 footer) {
        this.state = state;
        this.results = results;
        this.renderer = renderer;
        this.callback = callback;
        this.resources = resources;
        this.footer = footer;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        throw new IllegalStateException("SearchPanelContent: no file builds MyAppsScreenContent, whose store list (StoreSectionRenderer) is its caller");
    }
}
