package unnamed;

/** Restart block of AppDetailSectionsKt.zappersMoreIndicator: recomposing calls it again with the same arguments. */
public final class HashLambda implements Function2 {
    public final int count;
    public final int changed;

    public HashLambda(int count, int changed) {
        this.count = count;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        AppDetailSectionsKt.zappersMoreIndicator(this.count, ChangedFlags.U(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
