package unnamed;

import android.content.pm.PackageInstaller;

/** Install session settings of API 33: the package comes from an app store. */
public final class InstallHelper1 {
    private InstallHelper1() {
    }

    public static void applyApi33(PackageInstaller.SessionParams params) {
        params.setPackageSource(PackageInstaller.PACKAGE_SOURCE_STORE);
    }
}
