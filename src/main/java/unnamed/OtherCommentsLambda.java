package unnamed;

import java.util.List;

/**
 * One row of the other comments of the app detail list (NoteContent, kind 0), by index into comments:
 * the comment row (CommentsLambda) without a reply button.
 */
public final class OtherCommentsLambda implements QuadInvoker {
    public final List comments;
    public final CommentsState commentsState;
    public final Function1 onLinkClick;
    public final Function1 onAction;
    public final State commentsExpanded;
    public final int kind;

    public OtherCommentsLambda(List comments, CommentsState commentsState, Function1 onLinkClick, Function1 onAction, State commentsExpanded, int kind) {
        this.comments = comments;
        this.commentsState = commentsState;
        this.onLinkClick = onLinkClick;
        this.onAction = onAction;
        this.commentsExpanded = commentsExpanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        CommentsLambda.row((CommentEntry) comments.get((Integer) index), null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
