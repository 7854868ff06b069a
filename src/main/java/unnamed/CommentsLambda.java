package unnamed;

import java.util.List;

/**
 * One comment row of the app detail list (NoteContent), by index into rows.
 * No file holds its body yet, so it waits.
 */
public final class CommentsLambda implements QuadInvoker {
    public final List rows;
    public final CommentsState commentsState;
    public final boolean flag;
    public final Function1 onLinkClick;
    public final Function1 onAction;
    public final State commentsExpanded;
    public final State replyState;

    public CommentsLambda(List rows, CommentsState commentsState, boolean flag, Function1 onLinkClick, Function1 onAction, State commentsExpanded, State replyState) {
        this.rows = rows;
        this.commentsState = commentsState;
        this.flag = flag;
        this.onLinkClick = onLinkClick;
        this.onAction = onAction;
        this.commentsExpanded = commentsExpanded;
        this.replyState = replyState;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        throw new IllegalStateException("CommentsLambda has no body yet");
    }
}
