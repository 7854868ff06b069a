package unnamed;

/** Deletion of one app listing by its app id. */
public final class ListingId extends StoreEvent {
    public final String appId;

    public ListingId(String appId) {
        this.appId = appId;
    }
}
