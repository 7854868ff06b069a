package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unescapes markdown text (commonmark's unescapeString): a backslash before an ASCII punctuation
 * character gives that character, and an HTML character reference its decoded text.
 */
public final class TextFactory {
    public static final RegexPattern pattern = new RegexPattern(
            "\\\\[!\"#$%&'()*+,./:;<=>?@\\[\\\\\\]^_`{|}~-]|&(?:#x[a-f0-9]{1,6}|#[0-9]{1,7}|[a-z][a-z0-9]{1,31});",
            Pattern.CASE_INSENSITIVE);

    private TextFactory() {
    }

    public static String create(String text) {
        if (text.indexOf('\\') < 0 && text.indexOf('&') < 0) {
            return text;
        }
        Matcher matcher = pattern.pattern.matcher(text);
        StringBuilder out = new StringBuilder(text.length());
        int last = 0;
        while (matcher.find()) {
            out.append(text, last, matcher.start());
            String match = matcher.group();
            out.append(match.charAt(0) == '\\' ? match.substring(1) : EntityDecoder.decode(match));
            last = matcher.end();
        }
        return out.append(text, last, text.length()).toString();
    }
}
