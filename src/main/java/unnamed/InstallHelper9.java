package unnamed;

import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

/** Install session settings of API 31: an install the user asked for is a fast one. */
public final class InstallHelper9 {
    private InstallHelper9() {
    }

    public static void applyApi31(PackageInstaller.SessionParams params) {
        params.setInstallScenario(PackageManager.INSTALL_SCENARIO_FAST);
    }
}
