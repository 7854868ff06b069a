package unnamed;

/**
 * The app page's state as its screen reads it: the release it shows (request), null until loaded.
 * Its view model's state is an AppDetailState, which extends it (request is its app).
 */
public class PackageUiState {
    public final AppRelease request;

    public PackageUiState(AppRelease request) {
        this.request = request;
    }
}
