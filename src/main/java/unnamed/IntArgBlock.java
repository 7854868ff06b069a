package unnamed;

/** Restart block of AppComponentsKt.VersionArrow: recomposing calls it again with the same arguments. */
public final class IntArgBlock implements Function2 {
    public final int flags;

    public IntArgBlock(int flags) {
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        AppComponentsKt.VersionArrow(ChangedFlags.U(this.flags | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
