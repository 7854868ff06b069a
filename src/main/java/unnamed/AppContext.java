package unnamed;

import dev.welsalio.app.WelsalioApplication;
import java.util.List;

/** The package screen's view model (PackageViewModel) under the name ServiceFactory and the actions build and read it by. */
public final class AppContext extends PackageViewModel {
    public AppContext(WelsalioApplication app, Object repository, HttpClient httpClient, ReadableStateFlow syncState, SavedStateEntry savedState) {
        super(app, repository, httpClient, syncState, savedState);
        ScreenFlowsKt.loadState(this);
    }

    /** How long a zap waits for the recipient's lightning address (ms). */
    public static final long ADDRESS_TIMEOUT = 10_000L;
    /** The report sheet's state (ReportState): sending, sent, the last error. */
    public final MutableStateFlow reportState = new MutableStateFlow(new ReportState(false, false, false, null));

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

    /**
     * Publishes the user's stack d named name with apps (the stacks panel's create, add and remove).
     * The panel shows busyKey as busy meanwhile ("+new" while creating); once the stack is out the
     * panel resets and toast shows, else the panel shows the failure.
     */
    public void publish(String busyKey, String d, String name, List apps, String toast) {
        updatePanel(busyKey, null, false);
        StackPublisherKt.publishStack(ViewModelKt.viewModelScope(this), app, d, name, apps, error -> {
            updatePanel(null, error, error == null);
            if (error == null) {
                LogTag.emit(toast);
            }
            return Unit.INSTANCE;
        });
    }

    private void updatePanel(String busyKey, String error, boolean reset) {
        SearchState state = (SearchState) jobFlow.delegate.getValue();
        PostState post = state.post;
        List stacks = post != null ? post.stacks : EmptyList.EMPTY;
        List apps = post != null ? post.apps : EmptyList.EMPTY;
        Integer resetKey = post != null ? post.resetKey : null;
        if (reset) {
            resetKey = resetKey == null ? 1 : resetKey + 1;
        }
        jobFlow.delegate.setValue(new SearchState(state.release, new PostState(stacks, apps, busyKey, resetKey, error)));
    }

    /** The downloads of each app id, as the install action reads them. */
    public final DownloadStates downloads = new DownloadStates();

    /** Before a check waits for the user's confirmation, an earlier error gives way to it. */
    public void preparePendingCheck() {
        errorMessage.k(null, null);
    }

    /** Installs the release on screen: the install manager queues its download (or reopens its waiting confirm dialog). */
    public void proceed() {
        pendingCheck.k(null, null);
        AppRelease release = ((AppDetailState) uiState.h.getValue()).app;
        if (release != null) {
            InstallPendingNamesKt.queueDownload(app.getInstallManager(), release);
        }
    }

    /** The install panel's confirm of the pending check (fresh install or takeover): the install goes ahead. */
    public void confirmInstall() {
        proceed();
    }

    /** The install panel's dismissal of the pending check. */
    public void dismissInstall() {
        pendingCheck.k(null, null);
    }

    /** Pauses the app's download: the entry stays, cancelled, with the bytes so far kept for a resume. */
    public void pauseInstall() {
        InstallPendingNamesKt.pause(app.getInstallManager(), appId);
    }

    /** Cancels the app's download or waiting install and drops what is stored for it. */
    public void cancelInstall() {
        InstallPendingNamesKt.cancelInstall(app.getInstallManager(), appId);
    }

    /** Starts (or resumes) the install of the release on screen. */
    public void startInstall() {
        proceed();
    }

    /** Dismisses the install error: the message and a failed or cancelled entry go. */
    public void dismissError() {
        errorMessage.k(null, null);
        app.getInstallManager().dismiss(appId);
    }
}
