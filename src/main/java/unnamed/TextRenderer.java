/*
 * Forwards text drawing to TextKt.Text: the long overload passes every argument through unchanged,
 * while the short one keeps text, style, modifier, maxLines and the composer arguments and fills
 * the rest with fixed values.
 */
package unnamed;

/** Text under this name (see TextKt), with a short form for a text in a style. */
public final class TextRenderer {
    private TextRenderer() {
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextKt.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void render(String text, TextStyle style, Modifier modifier, int maxLines, Composer composer, int changed) {
        // The skipped values go as 0L or null, softWrap true, minLines 1 and changed1 and defaults
        // 0; overflow is 2 when maxLines is positive and 0 otherwise, so maxLines 3 sends 2 and
        // maxLines 0 sends 0.
        TextKt.Text(text, modifier, 0L, 0L, null, 0L, null, 0L, maxLines > 0 ? 2 : 0, true, maxLines, 1, null, style,
                composer, changed, 0, 0);
    }
}
