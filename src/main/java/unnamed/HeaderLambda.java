package unnamed;

/**
 * Header items of lazy lists, by kind: 0 the comments header over the comments list (NoteContent), 1 a titled header with a modifier (UtilityHelpers.renderAppList).
 * No file holds its body yet, so it waits.
 */
public final class HeaderLambda implements TriFunction {
    public final Object first;
    public final Object second;
    public final int kind;

    public HeaderLambda(int kind, Object first) {
        this(first, null, kind);
    }

    public HeaderLambda(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("HeaderLambda has no body yet");
    }
}
