/*
 * Holds two pass-throughs: withInt reorders its arguments for StringConcat.of, and Text hands
 * every argument to TextKt.Text unchanged.
 */
package unnamed;

/** Another name of StringConcat.of: prefix followed by value. */
public final class Texts {
    private Texts() {
    }

    /**
     * The value comes first here but second in StringConcat.of, so withInt(5, "n=") calls of("n=",
     * 5).
     */
    public static String withInt(int value, String prefix) {
        return StringConcat.of(prefix, value);
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextKt.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
