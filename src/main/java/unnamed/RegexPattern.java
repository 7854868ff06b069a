package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A compiled regular expression with find, match and replace helpers.
 */
public final class RegexPattern implements Serializable {
    public final Pattern pattern;
    /** The short name that some callers use for pattern. */
    public final Pattern h;

    public RegexPattern(String regex) {
        this(regex, 0);
    }

    /** flags are java.util.regex.Pattern flags. */
    public RegexPattern(String regex, int flags) {
        this.pattern = this.h = Pattern.compile(regex, flags);
    }

    /** The first match in input, or null. */
    public static TokenMatch find(RegexPattern regex, CharSequence input) {
        Matcher matcher = regex.pattern.matcher(input);
        return matcher.find() ? new TokenMatch(matcher, input) : null;
    }

    public static TokenMatch a(RegexPattern regex, CharSequence input) {
        return find(regex, input);
    }

    /** A match that starts exactly at index, or null; text before index can still be looked behind. */
    public TokenMatch matchAt(int index, CharSequence input) {
        Matcher matcher = pattern.matcher(input).useTransparentBounds(true).useAnchoringBounds(false)
                .region(index, input.length());
        return matcher.lookingAt() ? new TokenMatch(matcher, input) : null;
    }

    public boolean containsMatch(CharSequence input) {
        return pattern.matcher(input).find();
    }

    /** True when the whole input matches. */
    public boolean e(CharSequence input) {
        return pattern.matcher(input).matches();
    }

    /** Replaces every match; "$1" in replacement stands for group 1. */
    public String g(CharSequence input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }

    public String replaceAll(CharSequence input, String replacement) {
        return g(input, replacement);
    }

    @Override
    public String toString() {
        return pattern.toString();
    }

    /** Every match in input, each found after the one before as the sequence is iterated (a generated sequence). */
    public static LazySequence findAll(RegexPattern regex, CharSequence input) {
        return new FileTreeIterable((Function0) () -> find(regex, input), match -> ((TokenMatch) match).next(), 2);
    }
}
