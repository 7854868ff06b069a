package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** The install statuses of a pipeline that is running for an app: a new install waits for it. */
public final class InstallStates {
    public static final Set<InstallStatus> IN_PROGRESS = EnumSet.of(InstallStatus.Queued, InstallStatus.Downloading,
            InstallStatus.Verifying, InstallStatus.Installing, InstallStatus.Confirm);

    private InstallStates() {
    }
}
