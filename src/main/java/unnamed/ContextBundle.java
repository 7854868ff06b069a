/*
 * Groups a FeedSource, its BundleState and an Options handler. Only the handler is null-checked on
 * construction, so model and stateHolder may be null.
 */
package unnamed;

public final class ContextBundle {
    public final FeedSource model;

    public final BundleState stateHolder;

    public final Options handler;

    public ContextBundle(FeedSource model, BundleState stateHolder, Options handler) {
        handler.getClass();
        this.model = model;
        this.stateHolder = stateHolder;
        this.handler = handler;
    }
}
