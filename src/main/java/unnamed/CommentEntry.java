package unnamed;

import java.util.Objects;

/**
 * A stored comment: its event, author key, time, text, the app it is about, the root it hangs
 * under, the event it answers, and the author's profile once one is known (null from the table).
 */
public final class CommentEntry extends ReleaseItem {
    public final String eventId, pubkey;
    public final long createdAt;
    public final String content, appId, root, parentId;
    public final Object author;

    public CommentEntry(String eventId, String pubkey, long createdAt, String content, String appId, String root,
            String parentId, Object author) {
        super(pubkey, content, null, createdAt, null);
        this.eventId = eventId;
        this.pubkey = pubkey;
        this.createdAt = createdAt;
        this.content = content;
        this.appId = appId;
        this.root = root;
        this.parentId = parentId;
        this.author = author;
        this.b = pubkey;
        this.d = content;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CommentEntry)) return false;
        CommentEntry c = (CommentEntry) o;
        return createdAt == c.createdAt && eventId.equals(c.eventId) && pubkey.equals(c.pubkey)
                && Objects.equals(content, c.content) && Objects.equals(appId, c.appId) && Objects.equals(root, c.root)
                && Objects.equals(parentId, c.parentId) && Objects.equals(author, c.author);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventId, pubkey, createdAt, content, appId, root, parentId, author);
    }

    @Override
    public String toString() {
        return "CommentEntry(eventId=" + eventId + ", pubkey=" + pubkey + ", createdAt=" + createdAt + ", content="
                + content + ", appId=" + appId + ", root=" + root + ", parentId=" + parentId + ", author=" + author + ")";
    }

    /** Short names that reply callers read: the author key (b) and the text (d). */
    public final String b, d;
}
