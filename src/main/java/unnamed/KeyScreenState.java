package unnamed;

/**
 * The key screen: the device key as shown (value, operation in progress), the backup key (null
 * when none) and whether restoring is available. Back-up and restore are offered only with both. The settings
 * screen's SettingsState is one (the device key card, ComposeContent kind 4, casts it).
 */
public class KeyScreenState {
    public final KeyInfo keyInfo;
    public final String backupKey;
    public final RestoreOptions restoreOptions;

    public KeyScreenState(KeyInfo keyInfo, String backupKey, RestoreOptions restoreOptions) {
        this.keyInfo = keyInfo;
        this.backupKey = backupKey;
        this.restoreOptions = restoreOptions;
    }

    /** Whether a key can be restored here. */
    public static final class RestoreOptions {
        public final boolean available;

        public RestoreOptions(boolean available) {
            this.available = available;
        }
    }
}
