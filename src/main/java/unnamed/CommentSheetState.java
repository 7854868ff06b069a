package unnamed;

/** The comment sheet's state: a whether the user may comment, b whether a comment is being posted, c the last error (null when none). */
public final class CommentSheetState {
    public final boolean a;
    public final boolean b;
    public final String c;

    public CommentSheetState(boolean canComment, boolean posting, String error) {
        this.a = canComment;
        this.b = posting;
        this.c = error;
    }
}
