package unnamed;

/**
 * The zap sheet's wallet paste submit (kind 0): the pasted text goes to onConnectWallet (the wallet pairs a
 * connection URI); paired, the panel closes and its text and error clear, else the error shows walletUri,
 * the message its caller gives for a text that is no wallet connection.
 */
public final class WalletSubmitAction implements Function0 {
    public final Function1 onConnectWallet;
    public final String walletUri;
    public final MutableState pasteValue;
    public final MutableState showWalletPaste;
    public final State errorHolder;
    public final int kind;

    public WalletSubmitAction(Function1 onConnectWallet, String walletUri, MutableState pasteValue, MutableState showWalletPaste, State errorHolder, int kind) {
        this.onConnectWallet = onConnectWallet;
        this.walletUri = walletUri;
        this.pasteValue = pasteValue;
        this.showWalletPaste = showWalletPaste;
        this.errorHolder = errorHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean paired = (Boolean) onConnectWallet.invoke(((String) pasteValue.getValue()).trim());
        ((MutableState) errorHolder).setValue(paired ? null : walletUri);
        if (paired) {
            pasteValue.setValue("");
            showWalletPaste.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
