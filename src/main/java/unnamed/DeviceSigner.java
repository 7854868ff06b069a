package unnamed;

/**
 * The application's on-device Nostr signer; the settings screen reads its public key (hex).
 */
public final class DeviceSigner {
    public final String pubkey;

    public DeviceSigner(String pubkey) {
        this.pubkey = pubkey;
    }
}
