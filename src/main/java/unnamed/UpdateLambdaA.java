/*
 * Stores the arguments of one composable call and replays it with the composer it is invoked with,
 * always returning Unit.
 */
package unnamed;

/** Restart block of StatusText (kind 2) and InstalledAppRow (kind 1). */
public final class UpdateLambdaA implements Function2 {
    public final Object[] args;
    public final int kind;

    public UpdateLambdaA(String text, Modifier modifier, int changed, int kind) {
        this.args = new Object[] {text, modifier, changed};
        this.kind = kind;
    }

    public UpdateLambdaA(InstalledApp app, Function0 onUninstall, int changed, int kind) {
        this.args = new Object[] {app, onUninstall, changed};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Object[] a = args;
        switch (kind) {
            case 2:
                // a[2] is the saved changed mask; OR-ing in 1 sets its lowest bit before
                // ChangedFlags.U, so 6 becomes 7.
                CatalogUi.StatusText((String) a[0], (Modifier) a[1], (Composer) composer, ChangedFlags.U((Integer) a[2] | 1));
                break;
            // Any kind other than 2 ends here, so the args must then hold an InstalledApp and a
            // Function0, or the casts throw ClassCastException.
            default:
                CatalogUi.InstalledAppRow((InstalledApp) a[0], (Function0) a[1], (Composer) composer, ChangedFlags.U((Integer) a[2] | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
