package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/**
 * The texts of a match's groups as a list; a group that took no part reads as "".
 */
public final class GroupValues extends AbstractList<String> {
    private final Matcher matcher;

    public GroupValues(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String text = matcher.group(index);
        return text == null ? "" : text;
    }
}
