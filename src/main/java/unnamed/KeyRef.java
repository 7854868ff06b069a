package unnamed;

/** The key store the settings screen restores a pasted key into (SettingsViewModel.keyRef). */
public class KeyRef {
}
