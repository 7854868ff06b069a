package unnamed;

/** The wallet's NIP-47 connection: null while no wallet is paired. */
public interface WalletRepository {
    kotlinx.coroutines.flow.StateFlow<RemoteSignerRequest> getConnection();
}
