package unnamed;

/** A note about an app: event id, author pubkey, time, text and the app's key. */
public final class NoteRecord {
    public final String id;
    public final String author;
    public final long createdAt;
    public final String content;
    public final String appKey;

    public NoteRecord(String id, String author, long createdAt, String content, String appKey) {
        this.id = id;
        this.author = author;
        this.createdAt = createdAt;
        this.content = content;
        this.appKey = appKey;
    }
}
