/*
 * Static short names for Kotlin string helpers: each method passes its arguments in the same order
 * to StringsKt and returns the result unchanged.
 */
package unnamed;

import java.util.List;

/** Short names of text helpers; each delegates to StringsKt. */
public final class we3 {
    private we3() {
    }

    public static boolean I(CharSequence text, char c) {
        return StringsKt.contains(text, c);
    }

    /** The text without its last character. */
    public static String J(String text) {
        // On an empty string the Kotlin helper returns an empty string rather than failing.
        return StringsKt.dropLast(1, text);
    }

    public static boolean L(CharSequence text, char c) {
        return StringsKt.endsWith(text, c);
    }

    public static int N(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, defaults);
    }

    public static boolean Q(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int R(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.lastIndexOf(text, c, startIndex, defaults);
    }

    /**
     * Kotlin's lines splits on \r\n, \n and \r alike, so "a\n" gives ["a", ""].
     */
    public static List T(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static String W(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String X(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static List b0(CharSequence text, char[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, defaults);
    }

    public static String g0(String text, char delimiter) {
        // Kotlin returns the whole string when the delimiter is absent.
        return StringsKt.substringBefore(text, delimiter);
    }

    public static String i0(int count, String text) {
        // The count comes before the text here; a count above the length gives back the whole
        // text.
        return StringsKt.take(count, text);
    }

    public static String j0(int count, String text) {
        return StringsKt.takeLast(count, text);
    }

    public static CharSequence k0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence l0(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static String m0(String text, char... chars) {
        // Unlike l0, which strips trailing whitespace, this strips only trailing characters found
        // in chars.
        return StringsKt.trimEnd(text, chars);
    }
}
