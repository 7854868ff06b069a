package unnamed;

/** Restart block that calls the lazy ToggleRow again with the arguments of the first call. */
public final class ToggleBlock implements Function2 {
    public final Function0 checked;
    public final boolean active;
    public final Function0 onChange;
    public final int changed;

    public ToggleBlock(Function0 checked, boolean active, Function0 onChange, int changed) {
        this.checked = checked;
        this.active = active;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeUtils.ToggleRow(checked, active, onChange, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
