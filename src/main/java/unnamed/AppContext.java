package unnamed;

import dev.welsalio.app.WelsalioApplication;
import java.util.List;

/** The package screen's view model (PackageViewModel) under the name ServiceFactory and the actions build and read it by. */
public final class AppContext extends PackageViewModel {
    public AppContext(WelsalioApplication app, Object repository, HttpClient httpClient, ReadableStateFlow syncState, SavedStateEntry savedState) {
        super(app, repository, httpClient, syncState, savedState);
        stateJob = ScreenFlowsKt.loadState(this);
        ViewModelActionsKt.followAccount(this);
        ScreenFlowsKt.loadStacksPanel(this);
        InstallPendingNamesKt.loadInstallInfo(this);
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

    /** The zap sheet's send: amount sats with note to the app's publisher (SocialNames.sendZap). */
    public void zap(long amount, String note) {
        SocialNamesKt.sendZap(this, amount, note);
    }

    /** The zap sheet's close: its invoice, amount and error are cleared. */
    public void clearZap() {
        SocialNamesKt.clearZapState(this);
    }

    /** The shown app's comments: MultiCaseSuspendLambda case 1 posts them on the app's address. */
    public final CommentsViewModel comments = new CommentsViewModel(app, (CatalogClient) repository, new AppDetailsHolder(uiState.h));

    /** The screen's sign-in prompts: the signer account is asked for; a refusal shows as the screen's error. */
    public void signIn() {
        ViewModelActionsKt.signIn(this, app, message -> {
            errorMessage.setValue(message);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A comment on the shown app, or a reply to parent (a CommentEntry of its comments). */
    public void postComment(String content, Object parent) {
        AppRelease release = ((AppDetailState) uiState.h.getValue()).app;
        if (release != null && CommentsPendingKt.getAddressKey(release) != null) {
            comments.post(new CommentSubject(CommentsPendingKt.getReference(release), CommentsPendingKt.getAddressKey(release)), (CommentEntry) parent, content);
        }
    }

    /** The report sheet's send: a kind 1984 report of the shown app with its type and note. */
    public void report(String type, String note) {
        AppRelease release = ((AppDetailState) uiState.h.getValue()).app;
        if (release != null && CommentsPendingKt.getAddressKey(release) != null) {
            ViewModelActionsKt.report(this, release, type, note);
        }
    }

    /** Closing the report sheet: its sending, sent and error are cleared. */
    public void clearReport() {
        reportState.setValue(new ReportState(((ReportState) reportState.getValue()).signedIn, false, false, null));
    }

    private kotlinx.coroutines.Job stateJob;

    /** The comments' retry: the page's state is asked for again (its comments and zaps of the store and relays). */
    public void retryComments() {
        stateJob.cancel(null);
        stateJob = ScreenFlowsKt.loadState(this);
    }

    /** The trust check's answer: who of the user's network follow the app's publisher (TrustFollower), null while it runs. */
    public final MutableStateFlow trustFollowers = new MutableStateFlow(EmptyList.EMPTY);

    /**
     * The trust check through the user's signer (MultiCaseSuspendLambda case 8): the publisher's followers ranked from the
     * user (a kind 5312 request), else those of the user's follows whose contact lists name the publisher; named by their profiles.
     */
    public void checkTrustPersonally() {
        AppRelease release = ((AppDetailState) uiState.h.getValue()).app;
        Contract signer = app.getAccount().getSigner();
        // The publisher as the page names it: the developer's proven key, else the app event's signer.
        String publisher = release == null ? null : CommentsPendingKt.getAddressKey(release);
        if (publisher == null || signer == null) {
            errorMessage.setValue(app.getString(dev.welsalio.app.R.string.sign_in_with_signer));
            return;
        }
        trustFollowers.setValue(null);
        CatalogClient client = app.getIolite();
        AwaitableJob check = Launchers.k(ViewModelKt.viewModelScope(this), null, new MultiCaseSuspendLambda(new FeedLoader(client, publisher), signer, null), 3);
        check.invokeOnCompletion(cause -> {
            List keys = cause == null ? ((FeedResult) check.getCompleted()).events : null;
            trustFollowers.setValue(ScreenFlowsKt.trustFollowers(client, keys));
            return kotlin.Unit.INSTANCE;
        });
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
