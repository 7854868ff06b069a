package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The apps shown on a profile: their items and the paging flags beside them. The mask constructor
 * defaults each argument whose bit is set (bit 1 items to an empty list, the others to null or
 * false), so mask 63 gives an empty holder.
 */
public final class AppsHolder {
    public final List items;
    public final Object extra;
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public AppsHolder(List items, Object extra, boolean first, boolean second, boolean third) {
        this.items = items;
        this.extra = extra;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public AppsHolder(List items, Object extra, boolean first, boolean second, boolean third, int mask) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : items, (mask & 2) != 0 ? null : extra,
                (mask & 4) == 0 && first, (mask & 8) == 0 && second, (mask & 16) == 0 && third);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AppsHolder)) {
            return false;
        }
        AppsHolder o = (AppsHolder) other;
        return items.equals(o.items) && Objects.equals(extra, o.extra) && first == o.first
                && second == o.second && third == o.third;
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, extra, first, second, third);
    }
}
