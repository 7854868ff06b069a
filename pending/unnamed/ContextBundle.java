package unnamed;

public final class ContextBundle {
    public final FilterPredicate model;

    public final BundleState stateHolder;

    public final BundleHandler handler;

    public ContextBundle(FilterPredicate model, BundleState stateHolder, BundleHandler handler) {
        handler.getClass();
        this.model = model;
        this.stateHolder = stateHolder;
        this.handler = handler;
    }
}
