package unnamed;

/** Posts a reply (kind 1): the text goes to the post callback with the comment it answers. */
public final class yi implements Function1 {
    public final Function2 onPostComment;
    public final CommentEntry target;
    public final int kind;

    public yi(Function2 onPostComment, CommentEntry target, int kind) {
        this.onPostComment = onPostComment;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        onPostComment.invoke(text, target);
        return Unit.INSTANCE;
    }
}
