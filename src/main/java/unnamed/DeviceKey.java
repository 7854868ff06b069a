package unnamed;

/** The Nostr key kept on this device; privateKey is its hex form (copied as nsec by MultiActionTask kind 2). */
public final class DeviceKey {
    public final String privateKeyHex;

    public DeviceKey(String privateKeyHex) {
        this.privateKeyHex = privateKeyHex;
    }

    public String privateKey() {
        return privateKeyHex;
    }
}
