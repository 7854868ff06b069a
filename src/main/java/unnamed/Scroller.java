package unnamed;

/**
 * The scroll scope of a lazy layout's animated scroll (LazyLayoutScrollScope): scrollBy scrolls
 * the running scroll block by a delta and gives the part consumed; dispatch hands an item index
 * to the layout's delegate (DispatchFunction kind 20).
 */
public final class Scroller {
    public final Function1 delegate;

    public Scroller(Function1 delegate) {
        this.delegate = delegate;
    }

    public Object dispatch(Function1 delegate, int index) {
        return delegate.invoke(index);
    }

    public float scrollBy(ScrollContext scope, float delta) {
        return scope.scrollBy(delta);
    }
}
