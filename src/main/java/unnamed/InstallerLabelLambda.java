/*
 * Keeps the installer string and flag word of one CatalogUi.InstallerLabel call, and repeats that
 * call with the stored flags, bit 0 set, whenever it is invoked.
 */
package unnamed;

/** Restart block of CatalogUi.InstallerLabel: recomposing calls it again with the same arguments. */
public final class InstallerLabelLambda implements Function2 {
    public final String installer;
    public final int changed;
    public final int kind;

    public InstallerLabelLambda(String installer, int changed, int kind) {
        this.installer = installer;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        CatalogUi.InstallerLabel(this.installer, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
