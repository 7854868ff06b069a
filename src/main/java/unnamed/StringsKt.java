package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the standard library for text and characters. The other text helper classes
 * (we3, TextUtils, StringHelpers, StringSearch, StringPredicates...) delegate here.
 */
public final class StringsKt {
    private StringsKt() {
    }

    /** Whitespace as the standard library counts it: Java whitespace or a space character. */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** True when text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** Text without trailing whitespace. */
    public static CharSequence trimEnd(CharSequence text) {
        int end = text.length();
        while (end > 0 && isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }

    /** Text without the trailing characters that are among chars. */
    public static String trimEnd(String text, char... chars) {
        int end = text.length();
        while (end > 0 && indexOf(chars, text.charAt(end - 1)) >= 0) {
            end--;
        }
        return text.substring(0, end);
    }

    /** The first count characters, or all of them when there are fewer. */
    public static String take(int count, String text) {
        checkCount(count);
        return text.substring(0, Math.min(count, text.length()));
    }

    /** The last count characters, or all of them when there are fewer. */
    public static String takeLast(int count, String text) {
        checkCount(count);
        return text.substring(text.length() - Math.min(count, text.length()));
    }

    /** Text without its last count characters; empty when it has fewer. */
    public static String dropLast(int count, String text) {
        checkCount(count);
        return take(Math.max(text.length() - count, 0), text);
    }

    private static void checkCount(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
        }
    }

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    /** The text before the first delimiter, or all of it when there is none. */
    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    /** The text after the first delimiter, or all of it when there is none. */
    public static String substringAfter(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(index + delimiter.length());
    }

    /**
     * Index of the first c at or after startIndex, or -1. Bit 2 of defaults leaves startIndex at
     * its default 0.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        for (int i = Math.max((defaults & 2) != 0 ? 0 : startIndex, 0); i < text.length(); i++) {
            if (text.charAt(i) == c) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the last c at or before startIndex (bit 2 of defaults: the last index), or -1. */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int defaults) {
        int last = text.length() - 1;
        for (int i = Math.min((defaults & 2) != 0 ? last : startIndex, last); i >= 0; i--) {
            if (text.charAt(i) == c) {
                return i;
            }
        }
        return -1;
    }

    private static int indexOf(char[] chars, char c) {
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == c) {
                return i;
            }
        }
        return -1;
    }

    public static boolean contains(CharSequence text, char c) {
        return indexOf(text, c, 0, 0) >= 0;
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return text.toString().contains(other);
    }

    public static boolean endsWith(CharSequence text, char c) {
        return text.length() > 0 && text.charAt(text.length() - 1) == c;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length()) : text.startsWith(prefix);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        int start = text.length() - suffix.length();
        return ignoreCase ? start >= 0 && text.regionMatches(true, start, suffix, 0, suffix.length()) : text.endsWith(suffix);
    }

    /** Null-safe equality, optionally ignoring case. */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperA = Character.toUpperCase(a);
        char upperB = Character.toUpperCase(b);
        return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB);
    }

    /** Every occurrence of oldValue replaced, taken literally. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Lines split at \r\n, \n or \r. */
    public static List<String> lines(CharSequence text) {
        ArrayList<String> lines = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\n' || c == '\r') {
                lines.add(text.subSequence(start, i).toString());
                i += c == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n' ? 2 : 1;
                start = i;
            } else {
                i++;
            }
        }
        lines.add(text.subSequence(start, text.length()).toString());
        return lines;
    }

    /** Parts between any of delimiters; no delimiters give the whole text as the one part. */
    public static List<String> split(CharSequence text, char[] delimiters, int defaults) {
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (indexOf(delimiters, text.charAt(i)) >= 0) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    /**
     * Parts between any of the non-empty delimiters, at most limit parts (0: no limit; bit 4 of
     * defaults leaves it at 0). The last part holds the rest of the text.
     */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaults) {
        if ((defaults & 4) != 0) {
            limit = 0;
        }
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
        String s = text.toString();
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        while (limit == 0 || parts.size() < limit - 1) {
            int found = -1;
            int length = 0;
            for (String delimiter : delimiters) {
                int index = delimiter.isEmpty() ? -1 : s.indexOf(delimiter, start);
                if (index >= 0 && (found < 0 || index < found)) {
                    found = index;
                    length = delimiter.length();
                }
            }
            if (found < 0) {
                break;
            }
            parts.add(s.substring(start, found));
            start = found + length;
        }
        parts.add(s.substring(start));
        return parts;
    }

    /** The radix, when it lies in 2..36. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
