package unnamed;

/** Restart block of AppComponentsKt.VersionPill: recomposing calls it again with the same arguments. */
public final class LabeledBlock implements Function2 {
    public final String version;
    public final Modifier modifier;
    public final String newVersion;
    public final InstallStatus status;
    public final int flags;
    public final int defaults;

    public LabeledBlock(String version, Modifier modifier, String newVersion, InstallStatus status, int flags, int defaults) {
        this.version = version;
        this.modifier = modifier;
        this.newVersion = newVersion;
        this.status = status;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        AppComponentsKt.VersionPill(this.version, this.modifier, this.newVersion, this.status, (Composer) composer, ChangedFlags.U(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
