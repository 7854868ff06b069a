/*
 * Gives the Text composable a short entry point, b, that passes every argument to TextKt.Text
 * unchanged and in the same order.
 */
package unnamed;

/** The short name R8 gave the Text composable's class (see TextKt.Text). */
public final class xl3 {
    private xl3() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // The composer and the three trailing ints are passed through untouched, so the callee
        // reads them exactly as the caller built them.
        TextKt.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
