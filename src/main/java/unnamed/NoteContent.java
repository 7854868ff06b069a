/*
 * Fills a LazyScope with the items for one app entry. With no app, it can add a single placeholder
 * item. With an app, it appends keyed items in a fixed order: head, optional signed-differently
 * status, optional screenshots, about text, optional zaps, and the status card. These are followed
 * by an optional comments header and composer, then either an error, a loading row, or comment
 * rows with a load-more item, and finally other comments. Every flag, list and State it reads is
 * captured at construction, so the caller decides visibility beforehand. Each item wraps a lambda
 * in a ComposableLambdaImpl.
 */
package unnamed;

import java.util.List;

public final class NoteContent implements Function1 {
  public final AppEntry app;
  public final DetailState state;
  public final boolean showSignedDifferently;
  public final boolean showScreenshots;
  public final boolean showZaps;
  public final boolean showCommentsHeader;
  public final boolean showComments;
  public final CommentsState commentsState;
  public final List comments;
  public final List commentRows;
  public final boolean hasMoreComments;
  public final List otherComments;
  public final HeadData headData;
  public final Function1 onAction;
  public final State headState;
  public final ComposableLambdaImpl headActions;
  public final Function0 onSignedDifferentlyClick;
  public final State screenshotState;
  public final State aboutExpanded;
  public final Function1 onLinkClick;
  public final State zapState;
  public final State statusState;
  public final State composerState;
  public final Function0 onRetryComments;
  public final Function0 onDismissCommentsError;
  public final boolean commentsFlag;
  public final State commentsExpanded;
  public final State replyState;
  public final CommentsLoader loadMore;

  public NoteContent(AppEntry app, DetailState state, boolean showSignedDifferently, boolean showScreenshots, boolean showZaps, boolean showCommentsHeader, boolean showComments, CommentsState commentsState, List comments, List commentRows, boolean hasMoreComments,
      List otherComments, HeadData headData, Function1 onAction, State headState, ComposableLambdaImpl headActions, Function0 onSignedDifferentlyClick, State screenshotState, State aboutExpanded, Function1 onLinkClick, State zapState, State statusState, State composerState, Function0 onRetryComments, Function0 onDismissCommentsError,
      boolean commentsFlag, State commentsExpanded, State replyState, CommentsLoader loadMore) {
    this.app = app;
    this.state = state;
    this.showSignedDifferently = showSignedDifferently;
    this.showScreenshots = showScreenshots;
    this.showZaps = showZaps;
    this.showCommentsHeader = showCommentsHeader;
    this.showComments = showComments;
    this.commentsState = commentsState;
    this.comments = comments;
    this.commentRows = commentRows;
    this.hasMoreComments = hasMoreComments;
    this.otherComments = otherComments;
    this.headData = headData;
    this.onAction = onAction;
    this.headState = headState;
    this.headActions = headActions;
    this.onSignedDifferentlyClick = onSignedDifferentlyClick;
    this.screenshotState = screenshotState;
    this.aboutExpanded = aboutExpanded;
    this.onLinkClick = onLinkClick;
    this.zapState = zapState;
    this.statusState = statusState;
    this.composerState = composerState;
    this.onRetryComments = onRetryComments;
    this.onDismissCommentsError = onDismissCommentsError;
    this.commentsFlag = commentsFlag;
    this.commentsExpanded = commentsExpanded;
    this.replyState = replyState;
    this.loadMore = loadMore;
  }

  @Override
  public final Object invoke(Object obj) {
    LazyScope scope = (LazyScope) obj;
    scope.getClass();
    AppEntry app = this.app;
    DetailState state = this.state;
    Unit unit = Unit.INSTANCE;
    // With no app and no placeholder flag, nothing is added, but Unit is still returned.
    if (app == null) {
      if (state.showPlaceholder) {
        LazyScope.itemDefault(scope, null, null, SharedUtils.placeholderContent, 3);
        return unit;
      }
    } else {
      Function1 onAction = this.onAction;
      HeadLambda head = new HeadLambda(app, state, this.headData, onAction, this.headState, this.headActions);
      // The first string is the item key and the second is the content type. Keys must stay unique
      // within the list, while items such as the two headers share a type.
      scope.item("head", "head", new ComposableLambdaImpl(head, true, -1262458678));
      if (this.showSignedDifferently) {
        StatusLambda status = new StatusLambda(0, this.onSignedDifferentlyClick);
        scope.item("signedDifferently", "status", new ComposableLambdaImpl(status, true, -1072877512));
      }
      if (this.showScreenshots) {
        ScreenshotsLambda screenshots = new ScreenshotsLambda(app, this.screenshotState, 0);
        scope.item("screenshots", "screenshots", new ComposableLambdaImpl(screenshots, true, -983730729));
      }
      String summary = StringsKt.trim(StringsKt.trim(app.summary).toString()).toString();
      String description = app.metadata.optString("description");
      description.getClass();
      String text = StringsKt.trim(description).toString();
      // The about text can be toggled only when both the summary and the description are
      // non-empty. In that case aboutExpanded decides whether the description is shown. For
      // example, summary A and description B show B when expanded and A otherwise.
      boolean hasBoth = summary.length() > 0 && text.length() > 0;
      State aboutExpanded = this.aboutExpanded;
      boolean expanded = hasBoth && (Boolean) aboutExpanded.getValue();
      // Without the expanded view, show the summary, else the description, else the name
      if (!expanded) {
        if (summary.length() > 0) {
          text = summary;
        } else if (StringsKt.isBlank(text)) {
          text = StringsKt.trim(app.name).toString();
        }
      }
      Function1 onLinkClick = this.onLinkClick;
      // AboutLambda receives the chosen text together with the summary, the toggle flags and the
      // aboutExpanded State.
      AboutLambda about = new AboutLambda(text, onLinkClick, summary, expanded, hasBoth, aboutExpanded);
      scope.item("about", "text", new ComposableLambdaImpl(about, true, 981902067));
      if (this.showZaps) {
        DetailLambda zaps = new DetailLambda(state, onAction, this.zapState, 0);
        scope.item("zaps", "zaps", new ComposableLambdaImpl(zaps, true, -894583946));
      }
      // Unlike the flagged items above, the status card is added whenever an app exists.
      CardLambda card = new CardLambda(app, state, onLinkClick, this.statusState, 2);
      scope.item("status", "card", new ComposableLambdaImpl(card, true, 1071048850));
      List comments = this.comments;
      if (this.showCommentsHeader) {
        HeaderLambda header = new HeaderLambda(0, comments);
        scope.item("commentsHeader", "header", new ComposableLambdaImpl(header, true, -805437163));
      }
      boolean showComments = this.showComments;
      // showComments gates both the composer here and the whole comments block below.
      if (showComments) {
        ComposerLambda composer = new ComposerLambda(this.composerState, 0);
        scope.item("commentComposer", "composer", new ComposableLambdaImpl(composer, true, -716290380));
      }
      CommentsState commentsState = this.commentsState;
      State commentsExpanded = this.commentsExpanded;
      if (showComments) {
        // The error item wins over the loading item, and both appear only while no comments are
        // loaded. Once comments exist, the rows are shown even during loading or after an error.
        if (commentsState.error != null && comments.isEmpty()) {
          DetailLambda error = new DetailLambda(commentsState, this.onRetryComments, this.onDismissCommentsError, 1);
          scope.item("commentsError", "error", new ComposableLambdaImpl(error, true, 1082891017));
        } else if (commentsState.loading && comments.isEmpty()) {
          scope.item("commentsLoading", "loading", SharedUtils.commentsLoadingContent);
        } else {
          KeyLambda keyOf = new KeyLambda(9);
          KeyLambda typeOf = new KeyLambda(6);
          List commentRows = this.commentRows;
          // The item count comes from commentRows, while the emptiness checks and the header use
          // comments, so the two lists are read for different purposes.
          int size = commentRows.size();
          ItemKeys keys = new ItemKeys(keyOf, commentRows, 1);
          ItemKeys types = new ItemKeys(typeOf, commentRows, 2);
          CommentsLambda rows = new CommentsLambda(commentRows, commentsState, this.commentsFlag, onLinkClick, onAction, commentsExpanded, this.replyState);
          scope.items(size, keys, types, new ComposableLambdaImpl(rows, true, 802480018));
          // The load-more item follows the rows only; it never appears alongside the error or
          // loading item.
          if (this.hasMoreComments) {
            ComposeLambdaDispatcher more = new ComposeLambdaDispatcher(0, this.loadMore);
            scope.item("commentsMore", "more", new ComposableLambdaImpl(more, true, 930321326));
          }
        }
      }
      List otherComments = this.otherComments;
      // Other comments appear regardless of showComments, each batch with its own header item and
      // its own key and type lookups.
      if (!otherComments.isEmpty()) {
        scope.item("otherCommentsHeader", "header", SharedUtils.otherCommentsHeaderContent);
        KeyLambda keyOf = new KeyLambda(7);
        KeyLambda typeOf = new KeyLambda(8);
        int size = otherComments.size();
        ItemKeys keys = new ItemKeys(keyOf, otherComments, 3);
        ItemKeys types = new ItemKeys(typeOf, otherComments, 4);
        OtherCommentsLambda rows = new OtherCommentsLambda(otherComments, commentsState, onLinkClick, onAction, commentsExpanded, 0);
        scope.items(size, keys, types, new ComposableLambdaImpl(rows, true, 802480018));
      }
    }
    return unit;
  }
}
