package unnamed;

import androidx.lifecycle.ViewModel;

/** The app detail screen's view model that ServiceFactory kind 4 builds; nothing asks for that kind yet, so it holds only what it is given. */
public final class AppDetailViewModel extends ViewModel {
    public final CatalogClient repository;
    public final SavedStateEntry savedState;
    public final SignerAccountStore account;
    public final AppCallback callback;

    public AppDetailViewModel(CatalogClient repository, SavedStateEntry savedState, SignerAccountStore account, AppCallback callback) {
        this.repository = repository;
        this.savedState = savedState;
        this.account = account;
        this.callback = callback;
    }
}
