package unnamed;

import android.content.pm.PackageInstaller;

/** Install session settings of API 34: the installer asks to own the package's updates. */
public final class InstallHelper53 {
    private InstallHelper53() {
    }

    public static void applyApi34(PackageInstaller.SessionParams params) {
        params.setRequestUpdateOwnership(true);
    }
}
