/*
 * Immutable pair of a value and its order. Equality, hashing and text use both fields, so the same
 * value at two positions gives two unequal entries.
 */
package unnamed;

import java.util.Objects;

/** An item with its position in a user-chosen order. */
public final class OrderedEntry {
    public final Object value;
    public final int order;

    public OrderedEntry(Object value, int order) {
        this.value = value;
        this.order = order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderedEntry)) {
            return false;
        }
        OrderedEntry o = (OrderedEntry) other;
        // A null value equals only another null value, and the order must also be the same int.
        return Objects.equals(value, o.value)
                && order == o.order;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, order);
    }

    @Override
    public String toString() {
        return "OrderedEntry(value=" + value + ", order=" + order + ")";
    }
}
