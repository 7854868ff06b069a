package unnamed;

import java.util.Set;

/** DownloadStatuses under R8's name: b, the statuses still moving bytes (CleanupMigration keeps the network while any entry has one). */
public final class wf1 {
    private wf1() {
    }

    public static final Set<InstallState> b = DownloadStatuses.ACTIVE;
}
