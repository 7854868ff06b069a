package unnamed;

import java.util.Map;
import java.util.Objects;

/** One shown page of the activity feed, whether more can be loaded, and the profiles it names. */
public final class PageState {
    public final PageList page;
    public final boolean hasMore;
    public final Map profiles;

    public PageState(PageList page, boolean hasMore, Map profiles) {
        this.page = this.downloads = page;
        this.hasMore = this.installed = hasMore;
        this.profiles = this.relays = profiles;
    }

    /** page, hasMore and profiles under the names the home state's builder reads (activity, activityCanLoadMore, activityStackApps). */
    public final PageList downloads;
    public final boolean installed;
    public final Map relays;

    @Override
    public boolean equals(Object o) {
        return o instanceof PageState && page.equals(((PageState) o).page) && hasMore == ((PageState) o).hasMore
                && profiles.equals(((PageState) o).profiles);
    }

    @Override
    public int hashCode() {
        return Objects.hash(page, hasMore, profiles);
    }

    @Override
    public String toString() {
        return "PageState(page=" + page + ", hasMore=" + hasMore + ", profiles=" + profiles + ")";
    }

    /** An activity line's app, sibling releases and author, as ActionBlock kind 21 (the profile page's tap) reads them. */
    public AppRelease mainApp;
    public java.util.List siblings;
    public String pubkey;

    /** A profile page's activity line (ActivityItemFn): its app (a bare release of its id when [apps] has none) and author. */
    static PageState line(ActivityEntry entry, Map apps) {
        PageState line = new PageState(null, false, null);
        AppRelease app = (AppRelease) apps.get(entry.appId);
        line.mainApp = app != null || entry.appId == null ? app
                : new AppRelease(null, 0L, entry.appId, null, 0L, null, null, null, null, null, null, 0L, null, null);
        line.pubkey = entry.pubkey;
        return line;
    }
}
