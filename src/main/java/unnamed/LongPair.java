/*
 * An immutable pair of longs with value equality.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long j, long j2) {
        this.first = j;
        this.second = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair longPair = (LongPair) obj;
        // first is compared through PackedSize.sameValue, second with plain ==.
        return PackedSize.sameValue(this.first, longPair.first) && this.second == longPair.second;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the hash of first plus the hash of second.
        return Long.hashCode(this.second) + (Long.hashCode(this.first) * 31);
    }
}
