package unnamed;

/**
 * The text that one group of a match took.
 */
public final class MatchGroup {
    public final String value;

    public MatchGroup(String value) {
        this.value = value;
    }
}
