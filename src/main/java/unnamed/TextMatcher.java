/*
 * Whether text contains other, as StringsKt.contains decides.
 */
package unnamed;

/** Another name of StringsKt.contains. */
public final class TextMatcher {
    private TextMatcher() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other);
    }
}
