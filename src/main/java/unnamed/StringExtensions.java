package unnamed;

/** Text helpers under the names that callers use; they delegate to StringsKt. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter);
    }

    public static String take(int count, String text) {
        return StringsKt.take(count, text);
    }
}
