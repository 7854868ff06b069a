package unnamed;

/** The zap sheet's wallet paste submit (kind 0); checking the pasted text waits for the wallet connect parser (ZapSheet's callers). */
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
        throw new IllegalStateException("WalletSubmitAction kind " + kind + " has no body yet");
    }
}
