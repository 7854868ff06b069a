/*
 * Gives StringsKt's string functions the names callers use. Every method passes its arguments
 * through unchanged and returns StringsKt's result, adding no checks of its own.
 */
package unnamed;

import java.util.List;

/** Text helpers under the names that callers use; each delegates to StringsKt. */
public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Makes the same call as isBlank, so the two always agree.
     */
    public static boolean isBlankString(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter);
    }

    /**
     * defaults goes straight on to StringsKt, which decides how startIndex and the other arguments
     * are used.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, defaults);
    }

    /**
     * splitByChars and splitByStrings both reach StringsKt.split, the overload chosen by the
     * delimiter array's type; only the string form takes a limit.
     */
    public static List splitByChars(CharSequence text, char[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, defaults);
    }

    public static List splitByStrings(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, limit, defaults);
    }
}
