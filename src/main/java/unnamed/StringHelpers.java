/*
 * Static forwarders that pass their arguments unchanged to StringsKt, StringConcat.of or
 * ComposeOutlines and return the result, adding no logic of their own.
 */
package unnamed;

/** Text helpers under the names that callers use; they delegate to StringsKt and StringConcat. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static boolean endsWithChar(CharSequence text, char c) {
        return StringsKt.endsWith(text, c);
    }

    /**
     * startIndex and defaults both go through untouched to StringsKt.indexOf.
     */
    public static int indexOfChar(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, defaults);
    }

    /**
     * Both parts are appended to one builder, so a null part becomes the text "null".
     */
    public static String concat(String a, String b) {
        return StringConcat.of(a, b);
    }

    public static String i(String a, String b, String c) {
        return StringConcat.of(a, b, c);
    }

    /**
     * value is appended as decimal text, so join("v", 12, "x") gives "v12x".
     */
    public static String join(String prefix, int value, String suffix) {
        return StringConcat.of(prefix, value, suffix);
    }

    public static String groupedString(Composer group, int key, int id, Composer composer, boolean isNode) {
        return ComposeOutlines.groupedString(group, key, id, composer, isNode);
    }
}
