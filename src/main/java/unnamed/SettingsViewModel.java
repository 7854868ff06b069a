package unnamed;

import androidx.lifecycle.ViewModel;
import dev.welsalio.app.WelsalioApplication;

/**
 * The settings screen's view model: the catalog-add load state (state), the pasted-key input
 * (keyInput) and the key store it restores into (keyRef), the wallet pairing (walletState over
 * wallet), the settings store (store, also dispatcher) and the screen's strings (resources,
 * onError). The store, key store and wallet come from the application once it holds them.
 */
public final class SettingsViewModel extends ViewModel {
    public final WelsalioApplication app;
    public final Timestamp resources;
    public final Function1 onError;
    public final MutableStateFlow state = new MutableStateFlow(null);
    public final MutableStateFlow keyInput = new MutableStateFlow(null);
    public final MutableStateFlow walletState = new MutableStateFlow(new WalletState(false, false, null));
    public Dispatcher store, dispatcher;
    public KeyRef keyRef;
    public Wallet wallet;

    public SettingsViewModel(WelsalioApplication app) {
        this.app = app;
        this.resources = new Timestamp(app);
        this.wallet = app.wallet;
        this.store = this.dispatcher = app.getSettings();
        this.onError = id -> resources.getString((Integer) id);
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
        ViewModelActionsKt.signOut(this);
    }
}
