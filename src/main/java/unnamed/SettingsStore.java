package unnamed;

/**
 * The app's settings store (WelsalioApplication.getSettings): a Dispatcher over the settings
 * (SignerUiState) whose stateFlow the settings setters change, and the read-only view of it that
 * readers collect (d, also state and settings, where the application is the static type).
 */
public final class SettingsStore extends Dispatcher {
    public final JobFlow d, state, settings;

    public SettingsStore(Object scope, SignerUiState initial) {
        super(scope, initial);
        this.d = this.state = this.settings = new JobFlow(stateFlow, null);
    }

    /** The settings with another network mode (the onboarding's and the catalog gate's switch). */
    public void setNetworkMode(NetworkMode mode) {
        update(SignerUiState.copy$default((SignerUiState) stateFlow.getValue(), null, false, mode, false, null, null, false, 123));
    }

    /** The file that keeps the settings document across starts (filesDir/settings.json; null keeps nothing). */
    public java.io.File file;

    /** Reads the settings kept in file, as TaggedCollector kind 3 reads a settings document. */
    public void load(java.io.File file) {
        this.file = file;
        if (file.exists()) {
            SettingsScreenStateKt.loadSettings(this, FileUtils.readText(file));
        }
    }

    /** Writes the settings document (remoteConfig) to file. */
    public void save() {
        if (file != null && remoteConfig != null) {
            FileUtils.writeText(file, remoteConfig.toString());
        }
    }

    public void setBugReports(boolean enabled) {
        update(SignerUiState.copy$default((SignerUiState) stateFlow.getValue(), null, false, null, enabled, null, null, false, 119));
    }
}
