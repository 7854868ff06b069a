package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The apps a page shows (PageLoader, LoadedPage): the releases in the record's order, the entries
 * (their states by app id) and three flags that the page starts with off; mask bits 3 to 5 leave
 * them at that default.
 */
public final class ResultFilter {
    public final List items;
    public final Map entries;
    public final boolean first, second, third;

    public ResultFilter(List items, Map entries, boolean first, boolean second, boolean third, int mask) {
        this.items = items;
        this.entries = entries;
        this.first = (mask & 8) == 0 && first;
        this.second = (mask & 16) == 0 && second;
        this.third = (mask & 32) == 0 && third;
    }
}
