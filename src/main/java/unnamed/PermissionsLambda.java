package unnamed;

/** Restart block that calls permissionsSection again with the arguments of the first call. */
public final class PermissionsLambda implements Function2 {
    public final AppRelease appRelease;
    public final int changed;

    public PermissionsLambda(AppRelease appRelease, int changed) {
        this.appRelease = appRelease;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppDetailSectionsKt.permissionsSection(appRelease, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
