package unnamed;

/** LocalViewModelStoreOwner: the owner whose store viewModel() uses in a composition. */
public final class LocalOwners {
    public static final ProvidableCompositionLocal LOCAL = new ProvidableCompositionLocal(() -> null);

    private LocalOwners() {
    }

    /** The provided owner, or null when none is provided. */
    public static ViewModelStoreOwner current(Composer composer) {
        return (ViewModelStoreOwner) composer.consume(LOCAL);
    }

    public static final ProvidableCompositionLocal local = LOCAL;
}
