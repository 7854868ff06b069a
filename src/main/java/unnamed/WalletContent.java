package unnamed;

/**
 * The wallet settings card's content (SourceLabel, kind 7): ComposeBlock kind 7, which holds its body
 * (connected: the state and a disconnect row; else a connect row), with the two actions as its Actions.
 */
public final class WalletContent implements TriFunction {
    public final Object catalogState;
    public final Object onBackupRecovery;
    public final Object onPairingCopiedChange;
    public final int kind;

    public WalletContent(Object catalogState, Object onBackupRecovery, Object onPairingCopiedChange, int kind) {
        this.catalogState = catalogState;
        this.onBackupRecovery = onBackupRecovery;
        this.onPairingCopiedChange = onPairingCopiedChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        Function0 disconnect = (Function0) onBackupRecovery, connect = (Function0) onPairingCopiedChange;
        Action onDisconnect = disconnect::invoke, onConnect = connect::invoke;
        return new ComposeBlock(catalogState, (Object) onDisconnect, (Object) onConnect, kind).invoke(a, b, c);
    }
}
