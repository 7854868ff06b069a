/*
 * Holds the outcome of a catalog import in final fields: two epoch values, the list of skipped
 * entries and a byte count. Equality, hashing and the printed form are all derived from those
 * stored values.
 */
package unnamed;

import java.util.ArrayList;

public final class CatalogImportResult {
    public final long from;
    public final long entryCount;
    public final ArrayList skipped;
    public final long bytes;

    /**
     * byteCount is filled from the same argument as bytes, so every instance holds equal values in
     * both fields.
     */
    public CatalogImportResult(long from, long entryCount, ArrayList skipped, long bytes) {
        this.from = from;
        this.entryCount = entryCount;
        this.skipped = skipped;
        this.bytes = bytes;
        this.byteCount = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CatalogImportResult)) {
            return false;
        } else {
            CatalogImportResult result = (CatalogImportResult) other;
            // The fields are compared in a fixed order (from, entryCount, skipped, bytes),
            // stopping at the first difference. byteCount is not compared because it always equals
            // bytes. skipped must be non-null, because equals is called on it.
            if (this.from != result.from) {
                return false;
            } else if (this.entryCount != result.entryCount) {
                return false;
            } else if (!this.skipped.equals(result.skipped)) {
                return false;
            } else {
                return this.bytes == result.bytes;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the same order as equals with multiplier 31, so results that
        // are equal also hash alike. byteCount is left out, as in equals.
        int hash = Long.hashCode(this.from) * 31;
        int combined = xd2.f(this.entryCount, hash, 31);
        return (this.skipped.hashCode() + combined) * 31 + Long.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        // Prints from, entryCount, skipped and bytes; byteCount is not printed.
        return xd2.t(this.from, "CatalogImportResult(from=", "").append(this.entryCount).append(", skipped=")
                .append(this.skipped).append(", bytes=").append(this.bytes).append(")").toString();
    }

    /** The names the Kotlin catalog client reads: the epoch imported from, and the epoch reached (entryCount). */
    public final long getFromEpoch() {
        return this.from;
    }

    public final long getToEpoch() {
        return this.entryCount;
    }

    /** bytes under the name the bundle download reads. */
    public final long byteCount;
}
