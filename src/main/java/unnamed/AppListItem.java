package unnamed;

/** An app of a sorted app list (CompositeComparator kinds 0 and 1 order by its identifier and name). */
public final class AppListItem {
    public final AppEntry app;

    public AppListItem(AppEntry app) {
        this.app = app;
    }
}
