/*
 * Store event carrying one app id, with equality and hashing based only on that id, as
 * Listing(appId=...) in text.
 */
package unnamed;

public final class ListingId implements StoreEvent {
    public final String appId;

    public ListingId(String appId) {
        this.appId = appId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListingId)) {
            return false;
        }
        ListingId listingId = (ListingId) obj;
        // Equality goes through SignatureUtils.areEqual, while hashCode calls appId.hashCode
        // directly.
        return SignatureUtils.areEqual(this.appId, listingId.appId);
    }

    @Override
    public final int hashCode() {
        return this.appId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("Listing(appId=", this.appId, ")");
    }
}
