package unnamed;

/** Text helpers under the names that callers use; they delegate to StringsKt. */
public final class TextFunctions {
    private TextFunctions() {
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter);
    }
}
