package unnamed;

/** A row of the updates list under the name its screens read: the release it updates to. UpdateEntry is the row. */
public abstract class AppUpdateItem {
    public final AppRelease release;

    protected AppUpdateItem(AppRelease release) {
        this.release = release;
    }
}
