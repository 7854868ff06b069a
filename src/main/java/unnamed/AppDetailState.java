package unnamed;

/**
 * What the app detail screen shows: the release, its author's profile, the review summary and
 * review lists. The install info the screen also reads (installInfo.status) waits for
 * DownloadUiState to be in the build.
 */
public final class AppDetailState {
    public final AppRelease app;
    public final Profile profile;
    public final ReviewSummary reviewSummary;
    public final ReviewLists reviewLists;

    public AppDetailState(AppRelease app, Profile profile, ReviewSummary reviewSummary, ReviewLists reviewLists, int defaults) {
        this.app = app;
        this.profile = profile;
        this.reviewSummary = reviewSummary;
        this.reviewLists = reviewLists;
    }
}
