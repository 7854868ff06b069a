/*
 * Draws an error message with TextKt.Text in ColorTokens.danger and the current theme's bodySmall
 * style; errorText and e forward all their arguments to render unchanged.
 */
package unnamed;

/** An error message: small text in the danger colour. */
public class ErrorText {
    ErrorText() {
    }

    public static void render(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        // The Typography is read from the composition through SharedPool.DEFAULT, and changed is
        // handed to Text as its change flags.
        TextKt.Text(text, modifier, ColorTokens.danger, 0L, null, 0L, null, 0L, 0, true, 0, 1, null,
                ((Typography) composer.consume(SharedPool.DEFAULT)).bodySmall, composer, changed, 0, 0);
    }

    public static void errorText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        render(text, modifier, composer, changed, defaults);
    }

    public static void e(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        render(text, modifier, composer, changed, defaults);
    }
}
