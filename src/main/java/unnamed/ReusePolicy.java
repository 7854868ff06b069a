package unnamed;

/**
 * Slot reuse policy of a lazy layout's subcomposition (LazyLayoutItemReusePolicy), made from the
 * item content factory whose content types decide which slots may be reused.
 */
public final class ReusePolicy implements vf3 {
    public final FetchState factory;

    public ReusePolicy(FetchState factory) {
        this.factory = factory;
    }
}
