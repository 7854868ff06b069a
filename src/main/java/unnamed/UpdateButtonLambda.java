/*
 * A restart block for CatalogUi.UpdateButton. Its constructor stores the release, the install
 * state, the idle label, the install callback, the labels, the modifier and the changed flags.
 * invoke then calls UpdateButton again with exactly those values and the composer it is given.
 */
package unnamed;

/** Restart block that calls UpdateButton again with the arguments of the first call. */
public final class UpdateButtonLambda implements Function2 {
    public final AppRelease release;
    public final InstallProgress installState;
    public final String idleLabel;
    public final Function0 onInstall;
    public final UpdateLabels labels;
    public final Modifier modifier;
    public final int changed;

    public UpdateButtonLambda(AppRelease release, InstallProgress installState, String idleLabel, Function0 onInstall, UpdateLabels labels, Modifier modifier, int changed) {
        this.release = release;
        this.installState = installState;
        this.idleLabel = idleLabel;
        this.onInstall = onInstall;
        this.labels = labels;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The restarted call gets changed with bit 1 ORed in and passed through ChangedFlags.U.
        // The ignored argument plays no part.
        CatalogUi.UpdateButton(release, installState, idleLabel, onInstall, labels, modifier, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
