package unnamed;

import dev.welsalio.app.WelsalioApplication;

/** The device key's store that the settings screen restores a pasted key into (SettingsViewModel.keyRef): prefs "secrets", "device_key". */
public class KeyRef {
    private final PreferenceStore secrets;

    public KeyRef(WelsalioApplication context) {
        secrets = new PreferenceStore(context, 2);
    }

    /** The stored key (hex). */
    public String key() {
        return secrets.getSecret("device_key");
    }

    /** Keeps hex as the device key; the catalog client signs with it from the next start. */
    public void replace(String hex) {
        secrets.putSecret("device_key", hex);
    }
}
