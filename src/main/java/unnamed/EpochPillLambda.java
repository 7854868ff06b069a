package unnamed;

/** Restart block of CatalogUi.EpochPill: recomposing calls it again with the same arguments. */
public final class EpochPillLambda implements Function2 {
    public final long epoch;
    public final int changed;
    public final int kind;

    public EpochPillLambda(long epoch, int changed, int kind) {
        this.epoch = epoch;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        CatalogUi.EpochPill(this.epoch, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
