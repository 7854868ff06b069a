package unnamed;

/**
 * What the app detail screen shows: the release, its author's profile, the review summary and
 * review lists. installInfo is the install's
 * state (DownloadUiState).
 */
public final class AppDetailState extends PackageUiState {
    public final AppRelease app;
    public final Profile profile;
    public final ReviewSummary reviewSummary;
    public final ReviewLists reviewLists;
    /** The install's state on screen; Idle until the download layer hands one in. */
    public final DownloadUiState installInfo = new DownloadUiState(new Schema(null, false, null, false, false, false, false, null, 1023),
            null, InstallStatus.Idle, 0L, null, true, null, false, 0);

    public AppDetailState(AppRelease app, Profile profile, ReviewSummary reviewSummary, ReviewLists reviewLists, int defaults) {
        super(app);
        this.app = app;
        this.profile = profile;
        this.reviewSummary = reviewSummary;
        this.reviewLists = reviewLists;
    }
}
