package unnamed;

/**
 * Items of the app detail list (NoteContent), by kind: 0 the zaps (state, onAction, zap state), 1 the comments error (comments state, retry, dismiss).
 * No file holds its body yet, so it waits.
 */
public final class DetailLambda implements TriFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DetailLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("DetailLambda kind " + kind + " is not reached: NoteContent, its only creator, is not created by any file");
    }
}
