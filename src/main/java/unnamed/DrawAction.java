/*
 * Renders one of two list-item bodies, picked by kind, from a stored text and Modifier when the
 * composer calls it with a ListItemScope, a Composer and a change mask. Kind 0 draws an IconLabel,
 * and any other kind draws a GroupRow whose modifier gets padding. Both branches skip the group
 * when the composer reports nothing to do.
 */
package unnamed;

public final class DrawAction implements TriFunction {
    public final Modifier style;
    public final int kind;
    public final String text;

    public DrawAction(String str, Modifier modifier, int i) {
        this.kind = i;
        this.text = str;
        this.style = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean changed = false;
        boolean dirty = true;
        ListItemScope composeState;
        Composer composer;
        int intValue;
        int flags;
        Modifier modifier;
        switch (i) {
            case 0:
                composeState = (ListItemScope) obj;
                composer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                composeState.getClass();
                // Mask 17 tests the 16 bit and the 1 bit together, and only a result of 16 counts
                // as unchanged: a mask of 16 leaves changed false, while 17 or 0 set it true.
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                if (composer.shouldExecute(intValue & 1, changed)) {
                    AppComponentsKt.IconLabel(this.text, this.style, 0, 0L, composer, 0, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                composeState = (ListItemScope) obj;
                composer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                composeState.getClass();
                flags = intValue & 1;
                // This is the same mask test as kind 0 but inverted: dirty starts true and drops
                // to false only when the mask result is 16.
                if ((intValue & 17) == 16) {
                    dirty = false;
                }
                if (composer.shouldExecute(flags, dirty)) {
                    modifier = style;
                    AppComponentsKt.GroupRow(text, DatabaseCloser.withPadding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), null, null, null, null, null, composer, 0, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
