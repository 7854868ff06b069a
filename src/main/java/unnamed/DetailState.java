package unnamed;

/** The app's settings (SignerUiState) under the name the settings view model's setters use. */
public final class DetailState extends SignerUiState {
    public DetailState(UpdateInterval updateInterval, boolean anyNetwork, NetworkMode networkMode,
            boolean bugReportsEnabled, SyncInterval autoSyncInterval, LoadType activityFilter, boolean socialEnabled) {
        super(updateInterval, anyNetwork, networkMode, bugReportsEnabled, autoSyncInterval, activityFilter, socialEnabled);
    }

    /** Copies state; a set bit of mask keeps that field (bits 0 to 6 in field order). */
    public static DetailState copy(SignerUiState state, UpdateInterval updateInterval, boolean anyNetwork,
            NetworkMode networkMode, boolean bugReportsEnabled, SyncInterval autoSyncInterval, LoadType activityFilter,
            boolean socialEnabled, int mask) {
        return new DetailState((mask & 1) != 0 ? state.updateInterval : updateInterval,
                (mask & 2) != 0 ? state.anyNetwork : anyNetwork, (mask & 4) != 0 ? state.networkMode : networkMode,
                (mask & 8) != 0 ? state.bugReportsEnabled : bugReportsEnabled,
                (mask & 16) != 0 ? state.autoSyncInterval : autoSyncInterval,
                (mask & 32) != 0 ? state.activityFilter : activityFilter,
                (mask & 64) != 0 ? state.socialEnabled : socialEnabled);
    }

    /** Whether the app detail list (NoteContent, which nothing builds yet) shows its placeholder item while no app is there. */
    public boolean showPlaceholder;
}
