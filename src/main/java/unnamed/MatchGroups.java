package unnamed;

import java.util.regex.Matcher;

/**
 * The groups of a match by index; a group that took no part is null.
 */
public final class MatchGroups {
    private final Matcher matcher;

    public MatchGroups(Matcher matcher) {
        this.matcher = matcher;
    }

    public MatchGroup get(int index) {
        return matcher.start(index) < 0 ? null : new MatchGroup(matcher.group(index));
    }

    public MatchGroup group(int index) {
        return get(index);
    }
}
