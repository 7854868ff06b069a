/*
 * Pairs a store app entry with the label of the store it comes from, with value equality over both
 * fields.
 */
package unnamed;

public final class OtherStoreApp {
    public final StoreApp entry;
    public final String storeLabel;
    /** entry under the name callers also read it by. */
    public final StoreApp app;

    public OtherStoreApp(StoreApp entry, String storeLabel) {
        this.entry = entry;
        this.app = entry;
        this.storeLabel = storeLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherStoreApp)) {
            return false;
        }
        OtherStoreApp other = (OtherStoreApp) obj;
        // entry is compared with equals and storeLabel through ih1.r. app is not compared, since
        // it always holds the same reference as entry.
        return this.entry.equals(other.entry) && ih1.r(this.storeLabel, other.storeLabel);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields as equals: entry's hash times 31 plus the label's hash.
        return this.storeLabel.hashCode() + (this.entry.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OtherStoreApp(entry=" + this.entry + ", storeLabel=" + this.storeLabel + ")";
    }
}
