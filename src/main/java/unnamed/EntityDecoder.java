package unnamed;

import android.text.Html;

/** Decodes one HTML character reference ("&amp;", "&#35;", "&#x1F4;") to its text. */
public final class EntityDecoder {
    private EntityDecoder() {
    }

    /**
     * Numeric references give their code point; 0 and values that are not valid code points give
     * U+FFFD. Named ones are looked up in the platform's HTML entity table; an unknown name stays
     * as it was written.
     */
    public static String decode(String reference) {
        if (reference.startsWith("&#")) {
            boolean hex = reference.length() > 2 && (reference.charAt(2) == 'x' || reference.charAt(2) == 'X');
            String digits = reference.substring(hex ? 3 : 2, reference.length() - 1);
            int codePoint = Integer.parseInt(digits, hex ? 16 : 10);
            if (codePoint == 0 || !Character.isValidCodePoint(codePoint)) {
                codePoint = 0xFFFD;
            }
            return new String(Character.toChars(codePoint));
        }
        String decoded = Html.fromHtml(reference, Html.FROM_HTML_MODE_LEGACY).toString();
        // The platform's parser keeps an unknown name as text (or drops it); either way it is not an entity.
        return decoded.length() == 1 || decoded.codePointCount(0, decoded.length()) == 1 ? decoded : reference;
    }
}
