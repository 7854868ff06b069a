package unnamed;

/**
 * An entry of a stack's activity: event id, author pubkey and time, the author's display name and
 * zap amount when known, its content, and the stack record it comes from.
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
        this.displayName = displayName;
        this.zapAmount = zapAmount;
        this.content = content;
        this.stack = stack;
    }
}
