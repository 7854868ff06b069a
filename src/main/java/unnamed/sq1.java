package unnamed;

/**
 * A lazy layout's prefetch state (LazyLayoutPrefetchState): the lazy layout passes it to
 * ProvideRoute, which puts it in the modifier tree (SubstitutionRule) so that a nested lazy layout
 * finds it, and installs the prefetch handler while composed.
 */
public final class sq1 {
    /** The prefetch handle provider installed while the lazy layout is composed. */
    public ql0 c;
}
