package unnamed;

import androidx.lifecycle.ViewModel;
import dev.welsalio.app.WelsalioApplication;

/**
 * The settings screen's view model: what the screen shows (state, a SettingsState), the pasted-key input
 * (keyInput) and the key store it restores into (keyRef), the wallet pairing (walletState over
 * wallet), the settings store (store, also dispatcher) and the screen's strings (resources,
 * onError). The store, key store and wallet come from the application once it holds them.
 */
public final class SettingsViewModel extends AccountViewModel {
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
        this.keyBackup = app.keyBackup;
        this.store = this.dispatcher = app.getSettings();
        this.keyRef = new KeyRef(app);
        this.deviceKey = new DeviceKey(keyRef.key());
        // The key copy (MultiActionTask 2) reads the key state and the strings as the AccountViewModel's.
        this.uiState = keyInput;
        SocialNamesKt.followWallet(this);
        this.onError = id -> resources.getString((Integer) id);
        this.strings = onError;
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

    /**
     * The pasted key (ActionHandler 28, a key's hex) kept as the device key in keyRef, unless it is the key already
     * there; the message to show (null when none).
     */
    public String resolveKey(KeyRef keyRef, String key) {
        try {
            if (!key.equals(keyRef.key())) {
                keyRef.replace(key);
                deviceKey = new DeviceKey(key);
            }
            return null;
        } catch (RuntimeException e) {
            return resources.getString(dev.welsalio.app.R.string.key_action_failed);
        }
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
    /** The key card's paste: the import dialog opens, with no message. */
    public void openPaste() {
        keyInput.setValue(KeyUiState.copy$default((KeyUiState) keyInput.getValue(), false, null, true, null, false, 39));
    }

    /** The import dialog's dismiss. */
    public void closePaste() {
        keyInput.setValue(KeyUiState.copy$default((KeyUiState) keyInput.getValue(), false, null, false, null, false, 39));
    }

    /** The wallet card's connect: the paste form opens empty. */
    public void openWallet() {
        walletPaste.setValue(new SettingsState.WalletPaste(true, ""));
    }

    /** The paste form's dismiss (also once the pasted wallet is paired). */
    public void closeWallet() {
        walletPaste.setValue(new SettingsState.WalletPaste(false, ""));
        walletState.setValue(WalletState.copy$default((WalletState) walletState.getValue(), false, false, null, 3));
    }

    /** The wallet paste form (SettingsState.walletPaste). */
    public final MutableStateFlow walletPaste = new MutableStateFlow(new SettingsState.WalletPaste(false, ""));

    /** The key card's back up (SettingsScreenState.kt's backUpDeviceKey; a backup already there asks first). */
    public void backUpKey() {
        SettingsScreenStateKt.backUpDeviceKey(this, false);
    }

    /** The key card's restore: the signer's backup replaces the device key. */
    public void restoreFromSigner() {
        SettingsScreenStateKt.restoreDeviceKey(this);
    }

    /** The replace dialog's confirm: the backup there is replaced. */
    public void confirmReplace() {
        SettingsScreenStateKt.backUpDeviceKey(this, true);
    }

    /** The replace dialog's dismiss: the backup there stays. */
    public void dismissReplace() {
        keyInput.setValue(KeyUiState.copy$default((KeyUiState) keyInput.getValue(), false, null, false, null, false, 30));
    }
}
