package unnamed;

import dev.welsalio.app.WelsalioApplication;

/** The package screen's view model (PackageViewModel) under the name ServiceFactory and the actions build and read it by. */
public final class AppContext extends PackageViewModel {
    public AppContext(WelsalioApplication app, Object repository, HttpClient httpClient, ReadableStateFlow syncState, SavedStateEntry savedState) {
        super(app, repository, httpClient, syncState, savedState);
    }

    /**
     * Whether release may be installed over installed before its APK is fetched: blocked when the
     * release names no APK, when the installed app is signed by none of the release's certificates
     * or is newer; allowed without asking when this app installed it; else the mode to confirm
     * (fresh install or takeover from another installer).
     */
    public InstallCheck checkInstall(AppRelease release, InstalledApp installed) {
        if (release.apkSha256() == null) return new InstallBlocked(BlockedPhase.Missing);
        Long installedVersion = installed.versionCode;
        if (installedVersion == null) return FreshInstall.INSTANCE;
        if (!installed.signers.isEmpty() && java.util.Collections.disjoint(installed.signers, release.certificateHashes())) {
            return new InstallBlocked(BlockedPhase.Signer);
        }
        if (release.versionCode < installedVersion) return new InstallBlocked(BlockedPhase.Downgrade);
        return context.getPackageName().equals(installed.installer) ? InstallAllowed.INSTANCE : TakeoverInstall.INSTANCE;
    }
}
