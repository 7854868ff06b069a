/*
 * Restart lambda of CountBadge: it holds the badge's arguments and replays them into CountBadge
 * with the composer it is handed.
 */
package unnamed;

/** Restart block of AppComponentsKt.CountBadge: recomposing calls it again with the same arguments. */
public final class CountBadgeBlock implements Function2 {
    public final int count;
    public final int flags;
    public final int defaults;
    public final Modifier modifier;

    public CountBadgeBlock(int count, int flags, int defaults, Modifier modifier) {
        this.count = count;
        this.flags = flags;
        this.defaults = defaults;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // flags | 1 sets bit 0 before the value goes through ChangedFlags.U; the changed argument
        // is only cast-checked above and otherwise unused.
        AppComponentsKt.CountBadge(this.count, ChangedFlags.U(this.flags | 1), this.defaults, (Composer) composer, this.modifier);
        return Unit.INSTANCE;
    }
}
