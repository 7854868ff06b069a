/*
 * Saves the four values and flags of one AppListItems.AppLabelRow call and repeats it on each
 * invoke's Composer, with the lowest bit of the saved flags set.
 */
package unnamed;

/** Restart block of AppListItems.AppLabelRow: recomposing calls it again with the same arguments. */
public final class AppLabelRowUpdate implements Function2 {
    public final String title;
    public final String pubkey;
    public final Profile modifier;
    public final String updateStatus;
    public final int changed;

    public AppLabelRowUpdate(String title, String pubkey, Profile modifier, String updateStatus, int changed) {
        this.title = title;
        this.pubkey = pubkey;
        this.modifier = modifier;
        this.updateStatus = updateStatus;
        this.changed = changed;
    }

    /**
     * Only the saved changed field reaches AppLabelRow; the argument is just cast-checked.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        AppListItems.AppLabelRow(this.title, this.pubkey, this.modifier, this.updateStatus, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
