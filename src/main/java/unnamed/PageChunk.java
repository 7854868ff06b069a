package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One loaded page of stack records: the records, the apps and profiles they name, whether the
 * list is empty, whether loads are running, whether a full page came (more can load), the load
 * error and the updatedAt of the last record (where the next page starts), or null.
 */
public final class PageChunk {
    public final List items;
    public final Map apps;
    public final Map profiles;
    public final boolean empty;
    public final boolean loading;
    public final boolean loadingMore;
    public final String message;
    public final Long until;
    /** The apps map under the name the stack rows read (ListItemContent2 counts a stack's apps in it). */
    public final Map installed;

    public PageChunk(List items, Map apps, Map profiles, boolean empty, boolean loading, boolean loadingMore, String message, Long until) {
        this.items = items;
        this.apps = apps;
        this.profiles = profiles;
        this.empty = empty;
        this.loading = loading;
        this.loadingMore = loadingMore;
        this.message = message;
        this.until = until;
        this.installed = apps;
    }
}
