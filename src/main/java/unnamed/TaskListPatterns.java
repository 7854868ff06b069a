package unnamed;

import java.util.regex.Pattern;

/** Patterns of markdown task lists. */
public final class TaskListPatterns {
    /** A task marker at the start of an item's text, "[ ]", "[x]" or "[X]" and whitespace: group 1 is the mark, group 2 the rest. */
    public static final Pattern MARKER = Pattern.compile("^\\[([ xX])\\]\\s+(.*)", Pattern.DOTALL);

    private TaskListPatterns() {
    }
}
