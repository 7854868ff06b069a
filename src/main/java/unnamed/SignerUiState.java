package unnamed;

import java.util.Objects;

/**
 * The app's settings as its settings store holds them: how often updates are checked, whether any
 * network may be used, the network mode, bug reports, how often catalogs sync, what the activity
 * feed shows, and social features. Callers read it under two names: every copy is a DetailState,
 * so a value passes both casts.
 */
public class SignerUiState {
    public final UpdateInterval updateInterval;
    public final boolean anyNetwork;
    public final NetworkMode networkMode;
    public final boolean bugReportsEnabled;
    public final SyncInterval autoSyncInterval;
    public final LoadType activityFilter;
    public final boolean socialEnabled;
    /** The update check interval under the settings screen's name. */
    public final UpdateInterval updateMode;

    public SignerUiState(UpdateInterval updateInterval, boolean anyNetwork, NetworkMode networkMode,
            boolean bugReportsEnabled, SyncInterval autoSyncInterval, LoadType activityFilter, boolean socialEnabled) {
        this.updateInterval = this.updateMode = this.mode = updateInterval;
        this.anyNetwork = anyNetwork;
        this.networkMode = networkMode;
        this.bugReportsEnabled = bugReportsEnabled;
        this.autoSyncInterval = autoSyncInterval;
        this.activityFilter = activityFilter;
        this.socialEnabled = this.enabled = socialEnabled;
        this.c = networkMode;
    }

    /** Copies state; a set bit of mask keeps that field (bits 0 to 6 in field order). */
    public static SignerUiState copy$default(SignerUiState state, UpdateInterval updateInterval, boolean anyNetwork,
            NetworkMode networkMode, boolean bugReportsEnabled, SyncInterval autoSyncInterval, LoadType activityFilter,
            boolean socialEnabled, int mask) {
        return DetailState.copy(state, updateInterval, anyNetwork, networkMode, bugReportsEnabled, autoSyncInterval,
                activityFilter, socialEnabled, mask);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignerUiState)) {
            return false;
        }
        SignerUiState o = (SignerUiState) other;
        return updateInterval == o.updateInterval && anyNetwork == o.anyNetwork && networkMode == o.networkMode
                && bugReportsEnabled == o.bugReportsEnabled && autoSyncInterval == o.autoSyncInterval
                && activityFilter == o.activityFilter && socialEnabled == o.socialEnabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(updateInterval, anyNetwork, networkMode, bugReportsEnabled, autoSyncInterval, activityFilter,
                socialEnabled);
    }

    @Override
    public String toString() {
        return "Settings(updateInterval=" + updateInterval + ", anyNetwork=" + anyNetwork + ", networkMode=" + networkMode
                + ", bugReportsEnabled=" + bugReportsEnabled + ", autoSyncInterval=" + autoSyncInterval
                + ", activityFilter=" + activityFilter + ", socialEnabled=" + socialEnabled + ")";
    }

    /** The network mode under the short name the catalog view model reads. */
    public final NetworkMode c;
    /** The update check interval under the background settings' name (Never disables them). */
    public final UpdateInterval mode;
    /** The social switch under the name the app lists read (settings.enabled, ItemContent kind 2). */
    public final boolean enabled;
}
