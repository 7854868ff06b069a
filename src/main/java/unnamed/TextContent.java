/*
 * Holds a text and a kind; when the composer invokes it, it emits one text composable with that
 * text and otherwise default arguments, or skips its group.
 */
package unnamed;

/** A button's text content (kind 0: HeaderAction's label, in the button's content colour). */
public final class TextContent implements TriFunction {
    public final String text;
    public final int kind;

    public TextContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed and whether bits 17 differ from 16 decide if the composer runs the
        // body.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0x3FFE);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
