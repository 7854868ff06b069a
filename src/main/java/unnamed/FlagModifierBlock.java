/*
 * Repeats one InstalledMark call: invoke passes the stored modifier and updatePending with the
 * given composer, and flags with bit 1 set through ChangedFlags.U.
 */
package unnamed;

/** Restart block of AppComponentsKt.InstalledMark: recomposing calls it again with the same arguments. */
public final class FlagModifierBlock implements Function2 {
    public final Modifier modifier;
    public final boolean updatePending;
    public final int flags;
    public final int kind;

    public FlagModifierBlock(Modifier modifier, boolean updatePending, int flags, int kind) {
        this.modifier = modifier;
        this.updatePending = updatePending;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        AppComponentsKt.InstalledMark(this.modifier, this.updatePending, (Composer) composer, ChangedFlags.U(this.flags | 1));
        return Unit.INSTANCE;
    }
}
