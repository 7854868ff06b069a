/*
 * Text helpers, most of which pass their arguments unchanged to StringsKt. O and replaceChar are
 * the exceptions and compute their results here. Several helpers appear under two names, such as
 * trim and k0 or substringBefore and g0, and the two give identical results. The class also builds
 * RelayQueryConfig objects, either with explicit arguments or with defaults chosen by bit flags.
 * Beyond that, the instances hold only the kind value set at construction.
 */
package unnamed;

import java.util.List;

/**
 * Text helpers under the names their callers use (each delegates to StringsKt, the one place
 * they are written), merged with a keyed lambda object: kind 27 is the default key of stored view
 * models.
 */
public final class StringUtils {
    public final int kind;

    public StringUtils(int kind) {
        this.kind = kind;
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlankString(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Same as isBlank: "" and " \t" both give true.
     */
    public static boolean Q(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence k0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * A negative count throws IllegalArgumentException; a count past the end gives the whole text,
     * e.g. take(3, "ab") is "ab".
     */
    public static String take(int count, String text) {
        return StringsKt.take(count, text);
    }

    public static String takeFirst(int count, String text) {
        return StringsKt.take(count, text);
    }

    /**
     * takeLast(2, "abc") is "bc".
     */
    public static String takeLast(int count, String text) {
        return StringsKt.takeLast(count, text);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /**
     * substringBefore("a.b.c", '.') is "a"; with no delimiter the whole text comes back.
     */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter);
    }

    public static String g0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter);
    }

    /**
     * Splits at the first match, so substringAfter("k=v=w", "=") is "v=w".
     */
    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter);
    }

    public static String e0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter);
    }

    public static String d0(String text, char delimiter) {
        // Turns the char into a one-character string so that it shares the String overload of
        // substringAfter.
        return StringsKt.substringAfter(text, String.valueOf(delimiter));
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        // Bit 2 of defaults ignores startIndex: indexOf("abca", 'a', 1, 0) is 3, while with
        // defaults 2 the result is 0.
        return StringsKt.indexOf(text, c, startIndex, defaults);
    }

    public static int N(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, defaults);
    }

    /** Index of other at or after startIndex (bit 2 of defaults: from 0), or -1. */
    public static int O(String text, String other, int startIndex, boolean ignoreCase, int defaults) {
        // A negative startIndex is clamped to 0, so O("Hello", "LL", -3, true, 0) searches from 0
        // and returns 2.
        int from = Math.max((defaults & 2) != 0 ? 0 : startIndex, 0);
        if (!ignoreCase) {
            // A start past the end makes String.indexOf return -1, not throw.
            return text.indexOf(other, from);
        }
        // The loop stops once the rest of the text is shorter than other; an empty other matches
        // at from when from is within the text.
        for (int i = from; i + other.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int defaults) {
        // startIndex is clamped to the last index, and the search runs backward from there.
        return StringsKt.lastIndexOf(text, c, startIndex, defaults);
    }

    public static boolean I(CharSequence text, char c) {
        return StringsKt.contains(text, c);
    }

    public static String m0(String text, char c) {
        // Only trailing characters are removed: m0("a//", '/') is "a".
        return StringsKt.trimEnd(text, c);
    }

    /** Drops every c from both ends of text. */
    public static String replaceChar(String text, char c) {
        int start = 0;
        int end = text.length();
        while (start < end && text.charAt(start) == c) {
            start++;
        }
        // Bounding end by start means text made only of c becomes empty, e.g. "--" gives "".
        while (end > start && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(start, end);
    }

    public static List<String> splitLines(CharSequence text) {
        // "a\r\nb" gives ["a", "b"]; a trailing line break adds a final empty line.
        return StringsKt.lines(text);
    }

    /** prefix followed by value, e.g. " LIMIT 5". */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** Rejects a negative split limit. */
    public static void requireNonNegative(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    public static void checkIndex(int limit) {
        // Checks only that limit is not negative; it sets no upper bound.
        requireNonNegative(limit);
    }

    public static RelayQueryConfig createLocalAndRemote(java.util.Set relays, Object policy, sp0 cacheTtl, boolean localAndRemote, Object resultFactory) {
        return new RelayQueryConfig(relays, policy, cacheTtl, localAndRemote, resultFactory);
    }

    /**
     * Bit 4 of defaults leaves cacheTtl unset (no expiry); the local store is not read and the
     * relays are the result's relay set.
     */
    public static RelayQueryConfig createLocalAndRemoteDefaults(java.util.Set relays, Object policy, sp0 cacheTtl, int defaults) {
        return new RelayQueryConfig(relays, policy, (defaults & 4) != 0 ? null : cacheTtl, false, null);
    }
}
