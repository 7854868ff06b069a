package unnamed;

/** The app page's state as its screen reads it: the release it shows (request), null until loaded. */
public final class PackageUiState {
    public final AppRelease request;

    public PackageUiState(AppRelease request) {
        this.request = request;
    }
}
