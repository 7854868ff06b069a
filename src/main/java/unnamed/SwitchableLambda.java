/*
 * Replays one of two composables as a Function2 of composer and change mask. Variant 0, set by the
 * Function0 constructor, calls ResultUtils.ToggleItem with flag, enabled and the click callback.
 * Variant 1, set by the Modifier constructor, calls AppComponentsKt.ThemedSurface with flag, the
 * modifier and enabled. content holds either the callback or the modifier, so its cast depends on
 * variant having been set by the matching constructor.
 */
package unnamed;

public final class SwitchableLambda implements Function2 {
    public final int variant;
    public final boolean flag;
    public final Object content;
    public final boolean enabled;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.a;
        int variant = this.variant;
        Object content = this.content;
        boolean flag = this.flag;
        boolean enabled = this.enabled;

        switch (variant) {
            case 0: {
                Function0 onClick = (Function0) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Both branches pass ChangedFlags.U(1) rather than a stored mask, because neither
                // constructor keeps its changed argument.
                ResultUtils.ToggleItem(flag, enabled, onClick, composer, ChangedFlags.U(1));
                return unit;
            }
            default: {
                Modifier modifier = (Modifier) content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AppComponentsKt.ThemedSurface(flag, modifier, enabled, composer, ChangedFlags.U(1));
                return unit;
            }
        }
    }

    public SwitchableLambda(boolean flag, boolean enabled, Function0 onClick, int changed) {
        this.variant = 0;
        this.flag = flag;
        this.enabled = enabled;
        this.content = onClick;
    }

    public SwitchableLambda(boolean flag, Modifier content, boolean enabled, int changed) {
        this.variant = 1;
        this.flag = flag;
        this.content = content;
        this.enabled = enabled;
    }
}
