package unnamed;

import java.nio.charset.StandardCharsets;

/** Kotlin string helpers: prefix and suffix tests, number parsing and UTF-8 decoding. */
public final class df3 {
    private df3() {
    }

    public static boolean E(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    public static boolean x(String text, String suffix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.endsWith(suffix);
        }
        return text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** The decimal long that text spells, or null when it spells none or overflows. */
    public static Long G(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The int that text spells in radix, or null. */
    public static Integer F(int radix, String text) {
        try {
            return Integer.parseInt(text, CommonUtils.checkRadix(radix));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Decodes bytes[start, end) as UTF-8, malformed input becoming U+FFFD. Bit 1 of defaults
     * stands for start 0, bit 2 for end bytes.length.
     */
    public static String w(byte[] bytes, int start, int end, int defaults) {
        int from = (defaults & 1) != 0 ? 0 : start;
        int to = (defaults & 2) != 0 ? bytes.length : end;
        if (from < 0 || to > bytes.length || from > to) {
            throw new IndexOutOfBoundsException("startIndex: " + from + ", endIndex: " + to + ", size: " + bytes.length);
        }
        return new String(bytes, from, to - from, StandardCharsets.UTF_8);
    }
}
