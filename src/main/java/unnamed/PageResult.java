/*
 * Value holder for a page of index entries and a ready flag, equal when both the list and the flag
 * match.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** A page of index entries, and whether the provider has the rest ready. */
public final class PageResult {
    public final List items;
    public final boolean ready;

    public PageResult(List items, boolean ready) {
        this.items = items;
        this.ready = ready;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageResult)) {
            return false;
        }
        PageResult o = (PageResult) other;
        // List equality is element by element in order, and a null list equals only another null.
        return Objects.equals(items, o.items)
                && ready == o.ready;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(items, ready);
    }

    @Override
    public String toString() {
        return "PageResult(items=" + items + ", ready=" + ready + ")";
    }
}
