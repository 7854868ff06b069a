package unnamed;

/**
 * A toggle row's trailing switch: AppComponentsKt.AppSwitch(checked, modifier, enabled), with no
 * click handler of its own (the row toggles).
 */
public final class ToggleTrailing implements Function2 {
    public final boolean checked;
    public final boolean enabled;

    public ToggleTrailing(boolean checked, boolean enabled) {
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            AppComponentsKt.AppSwitch(checked, ModifierCompanion.Empty, enabled, c, 48);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
