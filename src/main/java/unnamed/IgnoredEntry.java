package unnamed;

/** A My Apps list entry: an app whose updates the user ignores. */
public final class IgnoredEntry {
    public final AppRelease app;

    public IgnoredEntry(AppRelease app) {
        this.app = app;
    }
}
