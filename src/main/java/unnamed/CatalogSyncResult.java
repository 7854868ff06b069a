/*
 * Final pair of a possibly null catalog import result and a byte count, with value equality over
 * both fields.
 */
package unnamed;

public final class CatalogSyncResult {

    public final CatalogImportResult imported;

    public final long bytes;

    public CatalogSyncResult(CatalogImportResult imported, long bytes) {
        this.imported = imported;
        this.bytes = bytes;
    }

    /**
     * Equal only when imported values are equal, two nulls counting as equal, and byte counts
     * match exactly.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogSyncResult)) {
            return false;
        }
        CatalogSyncResult other2 = (CatalogSyncResult)other;
        if (!Intrinsics.areEqual(this.imported, other2.imported)) {
            return false;
        }
        return this.bytes == other2.bytes;
    }

    /**
     * A null imported contributes 0, so imported = null with bytes = 5 hashes to 5; equal objects
     * feed identical inputs and hash alike.
     */
    @Override
    public final int hashCode() {
        CatalogImportResult catalogImportResult = this.imported;
        int hashCode;
        if (catalogImportResult == null) {
            hashCode = 0;
        } else {
            hashCode = catalogImportResult.hashCode();
        }
        return (31 * hashCode + Long.hashCode(this.bytes));
    }

    @Override
    public final String toString() {
        return "CatalogSyncResult(imported=" + this.imported + ", bytes=" + this.bytes + ")";
    }
}
