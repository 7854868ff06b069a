package unnamed;

/**
 * What the app detail screen shows: the release, its author's profile, the review summary and
 * review lists. installInfo is the install's
 * state (DownloadUiState); zap is the zap sheet's (ZapPaymentWorker updates it through the view model's uiState).
 */
public final class AppDetailState extends PackageUiState {
    public final AppRelease app;
    public final Profile profile;
    public final ReviewSummary reviewSummary;
    public final ReviewLists reviewLists;
    /** The install's state on screen (AppContext.loadInstallInfo: the entry, the check waiting for a confirm, the error); Idle at first. */
    public final DownloadUiState installInfo;

    public final ZapState zap;
    /** The report sheet's state (the view model's reportState, copied in as it changes). */
    public final ReportState report;
    /** The trust check's answer (AppContext.trustFollowers): fields maps each follower's key to their name. */
    public final Schema trust;
    /** The stacks sheet's state (the view model's jobFlow: the release and the user's stacks), null until it loads. */
    public final SearchState stacks;

    public AppDetailState(AppRelease app, Profile profile, ReviewSummary reviewSummary, ReviewLists reviewLists, int defaults) {
        this(app, profile, reviewSummary, reviewLists, new ZapState(false, null, null, null, false), new ReportState(false, false, false, null), new Schema(null, false, null, false, false, false, false, null, 1023), null,
                new DownloadUiState(new Schema(null, false, null, false, false, false, false, null, 1023), null, InstallStatus.Idle, 0L, null, true, null, false, 0));
    }

    private AppDetailState(AppRelease app, Profile profile, ReviewSummary reviewSummary, ReviewLists reviewLists, ZapState zap, ReportState report, Schema trust, SearchState stacks, DownloadUiState installInfo) {
        super(app);
        this.installInfo = installInfo;
        this.app = app;
        this.profile = profile;
        this.reviewSummary = reviewSummary;
        this.reviewLists = reviewLists;
        this.zap = zap;
        this.report = report;
        this.trust = trust;
        this.stacks = stacks;
    }

    /** This state with the zap sheet's state zap. */
    public AppDetailState withZap(ZapState zap) {
        return new AppDetailState(app, profile, reviewSummary, reviewLists, zap, report, trust, stacks, installInfo);
    }

    /** This state with the report sheet's state report. */
    public AppDetailState withReport(ReportState report) {
        return new AppDetailState(app, profile, reviewSummary, reviewLists, zap, report, trust, stacks, installInfo);
    }

    /** This state with the trust check's answer trust. */
    public AppDetailState withTrust(Schema trust) {
        return new AppDetailState(app, profile, reviewSummary, reviewLists, zap, report, trust, stacks, installInfo);
    }

    /** This state with the stacks sheet's state stacks. */
    public AppDetailState withStacks(SearchState stacks) {
        return new AppDetailState(app, profile, reviewSummary, reviewLists, zap, report, trust, stacks, installInfo);
    }

    /** This state with the install's state installInfo. */
    public AppDetailState withInstall(DownloadUiState installInfo) {
        return new AppDetailState(app, profile, reviewSummary, reviewLists, zap, report, trust, stacks, installInfo);
    }
}
