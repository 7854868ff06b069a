package unnamed;

/** An operation named by its format pattern; its arguments fill the pattern. */
public final class OperationType {
    public final String pattern;

    public OperationType(String pattern) {
        this.pattern = pattern;
    }
}
