package unnamed;

/**
 * A toggle row's trailing switch: AppComponentsKt.AppSwitch(checked, modifier, enabled), with no
 * click handler of its own (the row toggles). Waits for AppComponentsKt to come into the build.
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
        throw new IllegalStateException("ToggleTrailing waits for AppComponentsKt.AppSwitch");
    }
}
