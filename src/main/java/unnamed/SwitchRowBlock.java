/*
 * Captures the arguments of one AppSwitch call so the composer can call it again.
 */
package unnamed;

/** Restart block that calls AppSwitch again with the arguments of the first call. */
public final class SwitchRowBlock implements Function2 {
    public final boolean checked;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;

    public SwitchRowBlock(boolean checked, Modifier modifier, boolean enabled, int changed) {
        this.checked = checked;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of changed before ChangedFlags.U converts it; for example, 4 becomes 5.
        AppComponentsKt.AppSwitch(checked, modifier, enabled, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
