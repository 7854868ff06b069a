/*
 * Composes the label as text in the stored colour, or skips its group when the composer allows.
 */
package unnamed;

/** A menu item's label, drawn in the item's colour. */
public final class MenuItemText implements Function2 {
    public final long color;
    public final String label;

    public MenuItemText(long color, String label) {
        this.color = color;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // For changed 2 the low two bits equal 2, so the second argument is false; when
        // shouldExecute returns false the text's group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.text(label, null, color, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0x3FFA);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
