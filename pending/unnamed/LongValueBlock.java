package unnamed;

/** Restart block of ComposeUtils.ActivityTimeLabel: recomposing calls it again with the same arguments. */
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
        ComposeUtils.ActivityTimeLabel(this.createdAt, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
