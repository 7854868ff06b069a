package unnamed;

import java.util.List;

/** What the updates screen shows: the catalog sync status and the installed, installing, other and ignored apps. */
public final class UpdatesUiState {
    public final SyncStatus syncState;
    public final List installed, installing, other, ignored;

    public UpdatesUiState(SyncStatus syncState, List installed, List installing, List other, List ignored) {
        this.syncState = syncState;
        this.installed = installed;
        this.installing = installing;
        this.other = other;
        this.ignored = ignored;
    }
}
