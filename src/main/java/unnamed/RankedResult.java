/*
 * Holds a search result, its sort key and its place in the unranked list as one value. Equality,
 * hash code and text all use all three fields, so two results with the same item and key but
 * different positions are unequal.
 */
package unnamed;

import java.util.Objects;

/** A search result with its sort key and its position in the unranked list. */
public final class RankedResult {
    public final Object item;
    public final SortKey key;
    public final int position;

    public RankedResult(Object item, SortKey key, int position) {
        this.item = item;
        this.key = key;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankedResult)) {
            return false;
        }
        RankedResult o = (RankedResult) other;
        // Objects.equals lets item or key be null on both sides, while position is compared as an
        // int.
        return Objects.equals(item, o.item)
                && Objects.equals(key, o.key)
                && position == o.position;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal results always hash alike.
        return Objects.hash(item, key, position);
    }

    @Override
    public String toString() {
        return "RankedResult(item=" + item + ", key=" + key + ", position=" + position + ")";
    }
}
