package unnamed;

/** Owns a ViewModelStore that outlives configuration changes. */
public interface ViewModelStoreOwner extends qw3 {
    ViewModelStore getViewModelStore();

    /** The factory that view models of this owner get when the caller names none. */
    default ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelDefaults.FACTORY;
    }

    default CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.EMPTY;
    }

    default CreationExtras defaultExtras() {
        return getDefaultViewModelCreationExtras();
    }
}
