package unnamed;

/**
 * The load-more footer after the comment rows (NoteContent, kind 0).
 * No file holds its body yet, so it waits.
 */
public final class FooterLambda implements TriFunction {
    public final int kind;
    public final LoadMoreHandle loadMore;

    public FooterLambda(int kind, LoadMoreHandle loadMore) {
        this.kind = kind;
        this.loadMore = loadMore;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("FooterLambda has no body yet");
    }
}
