package unnamed;

import android.content.Context;
import android.content.pm.PackageInstaller;

/** Before a new install session: this app's unfinished sessions for the same package are abandoned. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static void prepare(Context context, String packageName) {
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        for (PackageInstaller.SessionInfo session : installer.getMySessions()) {
            if (packageName.equals(session.getAppPackageName())) {
                installer.abandonSession(session.getSessionId());
            }
        }
    }
}
