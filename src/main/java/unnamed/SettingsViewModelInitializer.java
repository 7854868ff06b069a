package unnamed;

import dev.welsalio.app.WelsalioApplication;

/**
 * Creates the settings screen's view model (AppScreenLambda branch 0) with the services the screen
 * hands over: the catalog client and sync, the network, the settings store, the signer account, the
 * local storage size, the key backup, the activity's strings, the device key and the wallet.
 */
public final class SettingsViewModelInitializer implements Function1 {
    public final Object catalogClient, catalogSync, account;
    public final TorManager network;
    public final Dispatcher settings;
    public final Function0 localStorageBytes;
    public final KeyBackup keyBackup;
    public final Function1 getString;
    public final String pubkey;
    public final Wallet wallet;

    public SettingsViewModelInitializer(Object catalogClient, Object catalogSync, TorManager network, Dispatcher settings,
            Object account, Function0 localStorageBytes, KeyBackup keyBackup, Function1 getString, String pubkey, Wallet wallet) {
        this.catalogClient = catalogClient;
        this.catalogSync = catalogSync;
        this.network = network;
        this.settings = settings;
        this.account = account;
        this.localStorageBytes = localStorageBytes;
        this.keyBackup = keyBackup;
        this.getString = getString;
        this.pubkey = pubkey;
        this.wallet = wallet;
    }

    @Override
    public Object invoke(Object extras) {
        WelsalioApplication app = (WelsalioApplication) ((CreationExtras) extras).get(CreationExtras.APPLICATION_KEY);
        SettingsViewModel viewModel = new SettingsViewModel(app);
        viewModel.catalogClient = catalogClient;
        viewModel.catalogSync = catalogSync;
        viewModel.network = network;
        viewModel.store = viewModel.dispatcher = settings;
        viewModel.account = account;
        viewModel.localStorageBytes = localStorageBytes;
        viewModel.keyBackup = keyBackup;
        viewModel.getString = getString;
        viewModel.pubkey = pubkey;
        viewModel.wallet = wallet;
        return viewModel;
    }
}
