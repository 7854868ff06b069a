package unnamed;

/**
 * An entry of a stack's activity: event id, author pubkey and time, the author's display name and
 * zap amount when known, its content, and the stack record it comes from; on the home feed also a comment or zap
 * on an app (its app id), beside the stacks (PageLoader kind 0) and the releases (ReleaseItem).
 */
public final class ActivityEntry {
    public final String id;
    public final String pubkey;
    public final long createdAt;
    public final String displayName;
    public final Long zapAmount;
    public final String content;
    public final StackRecord stack;

    public ActivityEntry(String id, String pubkey, long createdAt, String displayName, Long zapAmount, String content,
            StackRecord stack, int defaults) {
        this.id = id;
        this.pubkey = pubkey;
        this.createdAt = createdAt;
        // A defaulted display name (mask bit 3) is the author's key, which the activity line shows (ActivityItemContent).
        this.displayName = (defaults & 8) != 0 ? pubkey : displayName;
        this.zapAmount = zapAmount;
        this.content = content;
        this.stack = stack;
    }

    /** The app id a comment or zap is about (null for a stack's entry). */
    public String appId;

    /** A comment (its [content]) or a zap (its [zapAmount] in sats and note) on the app [appId]. */
    public ActivityEntry(String id, String pubkey, long createdAt, Long zapAmount, String content, String appId) {
        this(id, pubkey, createdAt, null, zapAmount, content, null, 8 | 64);
        this.appId = appId;
    }
}
