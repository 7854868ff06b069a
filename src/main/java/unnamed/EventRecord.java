package unnamed;

/** An app event in the activity feed: event id, author pubkey, time, the app's key and its details. */
public final class EventRecord {
    public final String id;
    public final String author;
    public final long createdAt;
    public final String appKey;
    public final ActivityDetails extra;

    public EventRecord(String id, String author, long createdAt, String appKey, ActivityDetails extra) {
        this.id = id;
        this.author = author;
        this.createdAt = createdAt;
        this.appKey = appKey;
        this.extra = extra;
    }
}
