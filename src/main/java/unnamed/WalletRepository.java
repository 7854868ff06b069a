package unnamed;

/** The wallet's NIP-47 connection: null while no wallet is paired. */
public final class WalletRepository {
    public final kotlinx.coroutines.flow.MutableStateFlow<RemoteSignerRequest> connection =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
}
