/*
 * A composable content callback that draws InstallPanel.content from a release, its install
 * progress, the install actions and a modifier, all captured at construction. invoke receives the
 * composer as its first argument, passes it along with the four captured values and returns Unit.
 * kind only chooses a branch of the switch.
 */
package unnamed;

public final class InstallLambda implements Function2 {
    public final int kind;
    public final AppRelease release;
    public final InstallProgress progress;
    public final InstallActions actions;
    public final Modifier modifier;

    /**
     * Only kind and the four captured values are kept; invoke hands them to InstallPanel.content
     * unchanged on every call.
     */
    public InstallLambda(AppRelease release, InstallProgress progress, InstallActions actions, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.release = release;
        this.progress = progress;
        this.actions = actions;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        // Every kind takes the same path: only obj is used, as the composer, with flags from
        // ChangedFlags.U(65). The unit value is returned.
        switch (this.kind) {
            case 0:
                Composer it = (Composer) obj;
                AppRelease release = this.release;
                InstallProgress install = this.progress;
                InstallActions actions = this.actions;
                Modifier modifier = this.modifier;
                // The flags are recomputed from the same constant on every call, so each render
                // gets identical flags whatever has changed.
                int updatedDirty = ChangedFlags.U(65);
                InstallPanel.content(release, install, actions, modifier, it, updatedDirty);
                return unit;
            default:
                Composer it2 = (Composer) obj;
                AppRelease release2 = this.release;
                InstallProgress install2 = this.progress;
                InstallActions actions2 = this.actions;
                Modifier modifier2 = this.modifier;
                int updatedDirty2 = ChangedFlags.U(65);
                InstallPanel.content(release2, install2, actions2, modifier2, it2, updatedDirty2);
                return unit;
        }
    }
}
