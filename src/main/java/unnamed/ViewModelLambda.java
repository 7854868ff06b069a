package unnamed;

/**
 * A settings view model action that AppScreenLambda hands SettingsScreen, by kind: 24 is the wallet
 * card's disconnect (ComposeBlock kind 7's "disconnectWallet" row): the wallet forgets its pairing.
 */
public final class ViewModelLambda implements Function0 {
    public final int kind;
    public final Object viewModel;

    public ViewModelLambda(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        if (kind != 24) {
            throw new IllegalStateException("ViewModelLambda kind " + kind + " is not created by any file");
        }
        SettingsViewModel model = (SettingsViewModel) viewModel;
        if (model.wallet != null) {
            model.wallet.disconnect();
        }
        model.walletState.setValue(new WalletState(false, false, null));
        return Unit.INSTANCE;
    }
}
