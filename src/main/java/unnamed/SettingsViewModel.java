package unnamed;

import androidx.lifecycle.ViewModel;
import dev.welsalio.app.WelsalioApplication;

/**
 * The settings screen's view model: what the screen shows (state, a SettingsState), the pasted-key input
 * (keyInput) and the key store it restores into (keyRef), the wallet pairing (walletState over
 * wallet), the settings store (store, also dispatcher) and the screen's strings (resources,
 * onError). The store, key store and wallet come from the application once it holds them.
 */
public final class SettingsViewModel extends ViewModel {
    public final WelsalioApplication app;
    public final Timestamp resources;
    public final Function1 onError;
    public final MutableStateFlow keyInput = new MutableStateFlow(new KeyUiState());
    public final MutableStateFlow walletState = new MutableStateFlow(new WalletState(false, false, null));
    /** What the screen shows (SettingsState), kept on the app's services while the view model lives. */
    public final MutableStateFlow state;
    public Dispatcher store, dispatcher;
    public KeyRef keyRef;
    public Wallet wallet;

    public SettingsViewModel(WelsalioApplication app) {
        this.app = app;
        this.resources = new Timestamp(app);
        this.wallet = app.wallet;
        this.store = this.dispatcher = app.getSettings();
        this.onError = id -> resources.getString((Integer) id);
        this.state = new MutableStateFlow(SettingsScreenStateKt.initialSettingsState(app, this));
        SettingsScreenStateKt.keepSettingsState(app, this);
    }

    /** Sync now: a catalog sync even within 15 minutes of the last one (never beside a running one). */
    public final void sync() {
        app.getCatalogSync().startSyncIfDue(true);
    }

    /** Clear local storage, then sync again. */
    public final void wipe() {
        SettingsScreenStateKt.wipeLocalStorage(this);
    }

    /** What SettingsViewModelInitializer hands over besides the store and wallet: the catalog client and sync, the network,
     *  the signer account, the local storage size, the key backup, the activity's strings and the device key. */
    public Object catalogClient, catalogSync, account;
    public TorManager network;
    public Function0 localStorageBytes;
    public KeyBackup keyBackup;
    public Function1 getString;
    public String pubkey;

    /** The pasted key (ActionHandler 28) checked against keyRef's stored key; KeyRef holds no key store yet. */
    public String resolveKey(KeyRef keyRef, String key) {
        throw new IllegalStateException("resolveKey waits for the key store behind KeyRef");
    }

    /** The settings' sign-out (SettingsLambda's signOut reference). */
    public void signOut() {
        SettingsScreenStateKt.signOutAccount(this);
    }

    /** The catalog dialogs (a LoadState; the screen reads it as CatalogDialogState): EventHandler 0 adds a key, 1 asks to remove. */
    public final MutableStateFlow catalogDialog = new MutableStateFlow(new CatalogDialogState(false, false, null, null));

    public void openAddCatalog() {
        catalogDialog.setValue(LoadState.copy((LoadState) catalogDialog.getValue(), true, false, null, null, 10));
    }

    public void closeAddCatalog() {
        catalogDialog.setValue(LoadState.copy((LoadState) catalogDialog.getValue(), false, false, null, null, 10));
    }

    public void cancelRemoveCatalog() {
        catalogDialog.setValue(LoadState.copy((LoadState) catalogDialog.getValue(), false, false, null, null, 7));
    }

    public void confirmRemoveCatalog() {
        SettingsCatalogsKt.removePendingCatalog(this);
    }
}
