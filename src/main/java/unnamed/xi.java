package unnamed;

/** Posts a top-level comment (kind 2): the text goes to the post callback with no reply target. */
public final class xi implements Function1 {
    public final int kind;
    public final Function2 onPostComment;

    public xi(int kind, Function2 onPostComment) {
        this.kind = kind;
        this.onPostComment = onPostComment;
    }

    @Override
    public Object invoke(Object text) {
        onPostComment.invoke(text, null);
        return Unit.INSTANCE;
    }
}
