package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A list of apps as a screen shows it (the Kotlin files' AppListState, the profile's apps): the items, whether more
 * can be loaded, an error message, whether the viewer owns the list, the loading flags and the apps' stats by id.
 */
public final class AppsHolder {
    public final List items;
    public final boolean hasMore;
    public final String message;
    public final boolean isOwner;
    public final boolean loadingMore;
    public final boolean loading;
    public final boolean failed;
    public final Map stats;

    public AppsHolder(List items, boolean hasMore, String message, boolean isOwner, boolean loadingMore, boolean loading, boolean failed,
            Map stats) {
        this.items = items;
        this.hasMore = hasMore;
        this.message = message;
        this.isOwner = isOwner;
        this.loadingMore = loadingMore;
        this.loading = loading;
        this.failed = failed;
        this.stats = stats;
    }

    /** The default-argument form (R8 kept five arguments); its one caller gives mask 63: no items, idle. */
    public AppsHolder(List items, Object message, boolean hasMore, boolean loadingMore, boolean loading, int mask) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : items, (mask & 4) == 0 && hasMore, (mask & 2) != 0 ? null : (String) message, false,
                (mask & 8) == 0 && loadingMore, (mask & 16) == 0 && loading, false, EmptyMap.INSTANCE);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AppsHolder)) {
            return false;
        }
        AppsHolder o = (AppsHolder) other;
        return items.equals(o.items) && hasMore == o.hasMore && Objects.equals(message, o.message) && isOwner == o.isOwner
                && loadingMore == o.loadingMore && loading == o.loading && failed == o.failed && stats.equals(o.stats);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, hasMore, message, isOwner, loadingMore, loading, failed, stats);
    }
}
