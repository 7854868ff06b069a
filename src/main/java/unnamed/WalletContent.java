package unnamed;

/** The wallet settings card's content (SourceLabel); its body waits for the settings screen's components (AppComponentsKt). */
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
        throw new IllegalStateException("WalletContent kind " + kind + " has no body yet");
    }
}
