package unnamed;

/** Restart block of ComposeUtils.ActivityTimeLabel (kind 0) or ActivitySats (kind 1, the value is the amount): recomposing calls it again with the same arguments. */
public final class LongValueBlock implements Function2 {
    public final long createdAt;
    public final int changed;
    public final int kind;

    public LongValueBlock(long createdAt, int changed, int kind) {
        this.createdAt = createdAt;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        if (kind == 0) {
            ComposeUtils.ActivityTimeLabel(this.createdAt, (Composer) composer, ChangedFlags.U(this.changed | 1));
        } else {
            ComposeUtils.ActivitySats(this.createdAt, (Composer) composer, ChangedFlags.U(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
