package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** Download statuses: ACTIVE are those still moving bytes or waiting to. */
public final class DownloadStatuses {
    public static final Set<InstallState> ACTIVE = EnumSet.of(InstallState.Queued, InstallState.Downloading, InstallState.Verifying);

    private DownloadStatuses() {
    }
}
