package unnamed;

import java.util.Objects;

/**
 * A release entry of a page, by key: its title, release time and app row (StageContinuation stage 13). A stack page's
 * comments (PageLoader kind 1) are ones too: CommentEntry, keyed by its text (a blank one is left out).
 */
public class ReleaseItem extends ReviewEntry {
    public final String key;
    public final String title;
    public final long createdAt;
    public final AppRelease app;

    public ReleaseItem(String key) {
        this(key, null, 0L, null);
    }

    public ReleaseItem(String key, String title, long createdAt, AppRelease app) {
        this(null, key, title, createdAt, app);
    }

    protected ReleaseItem(String authorId, String key, String title, long createdAt, AppRelease app) {
        super(authorId);
        this.key = key;
        this.title = title;
        this.createdAt = createdAt;
        this.app = app;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReleaseItem)) {
            return false;
        }
        ReleaseItem o = (ReleaseItem) other;
        return Objects.equals(key, o.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key);
    }

    @Override
    public String toString() {
        return "ReleaseItem(key=" + key + ")";
    }
}
