package unnamed;

import java.util.regex.Matcher;

/**
 * One match of a RegexPattern in an input: its groups, and the search for the next match.
 */
public final class TokenMatch {
    public final Matcher matcher;
    /** The short name that some callers use for matcher. */
    public final Matcher a;
    public final CharSequence input;
    public final MatchGroups groups;

    public TokenMatch(Matcher matcher, CharSequence input) {
        this.matcher = this.a = matcher;
        this.input = input;
        this.groups = new MatchGroups(matcher);
    }

    /** The text of every group, index 0 being the whole match. */
    public GroupValues groupValues() {
        return new GroupValues(matcher);
    }

    public GroupValues a() {
        return groupValues();
    }

    /** The next match after this one, or null. After an empty match the search moves on one char. */
    public TokenMatch next() {
        int from = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (from > input.length()) {
            return null;
        }
        Matcher next = matcher.pattern().matcher(input);
        return next.find(from) ? new TokenMatch(next, input) : null;
    }

    public TokenMatch c() {
        return next();
    }

    /** The indices the match spans, last included. */
    public IntRange range() {
        return new IntRange(matcher.start(), matcher.end() - 1, 1);
    }

    public IntRange b() {
        return range();
    }
}
