/*
 * Adds one list item that draws the comments section; on each composition it orders the comments
 * again, reads the session, and keeps reply target, draft and page size in remembered state. The
 * post button hands the trimmed draft and the reply target to onPost, then clears both.
 */
package unnamed;

import android.content.Context;
import dev.welsalio.app.R;
import dev.welsalio.app.WelsalioApplication;
import java.util.ArrayList;
import java.util.List;

/**
 * The package screen's comments (NIP-22 kind 1111 on the app, as AppDetailState's reviewLists holds them): the post
 * box (a reply once a row's reply is tapped) or, signed out, the sign-in prompt; then the comments a page at a time
 * (the route's linked comment first), or the empty or failed state with its retry.
 */
public final class AppComments {
    /** Comments shown per page; "Load more comments" shows the next page. */
    static final int PAGE = 20;

    private AppComments() {
    }

    /** Adds the comments section to the package screen's list. */
    public static void items(ListScope list, AppDetailState detail, String linked, Function2 onPost, Function0 onRetry, Function0 onSignIn) {
        // The item key "comments" and content type "section"; the scope and flag arguments of the
        // lambda are ignored.
        list.item("comments", "section", new ComposableLambdaImpl((TriFunction) (s, c, f) -> {
            section(detail, linked, onPost, onRetry, onSignIn, (Composer) c);
            return Unit.INSTANCE;
        }, true, -279847037));
    }

    /** The page's comments, newest first; the linked one (an event id or its nevent) goes first. */
    static List ordered(ReviewLists lists, String linked) {
        // The comments are copied into a new list, so sorting never reorders the lists' own
        // contents; null lists give an empty list.
        ArrayList comments = new ArrayList();
        if (lists != null) {
            comments.addAll(lists.userReviews);
            comments.addAll(lists.systemReviews);
        }
        // Newest first: times 100, 300 and 200 become 300, 200, 100. List.sort is stable, so on a
        // tie user reviews stay ahead of system reviews.
        comments.sort((a, b) -> Long.compare(((CommentEntry) b).createdAt, ((CommentEntry) a).createdAt));
        // An nevent1 string is decoded to its event id; any other value is compared as it is, and
        // a null value skips the search.
        String id = linked != null && linked.startsWith("nevent1") ? NavigationKt.decodeEvent(linked) : linked;
        for (int i = 0; id != null && i < comments.size(); i++) {
            // Only the first case-insensitive match moves: a match at index 3 goes to index 0, and
            // indexes 0 to 2 shift down by one.
            if (id.equalsIgnoreCase(((CommentEntry) comments.get(i)).eventId)) {
                comments.add(0, comments.remove(i));
                break;
            }
        }
        return comments;
    }

    /**
     * Remembered slots are positional, so section must call this in the same order every time:
     * reply, draft, shown. The EMPTY marker means the first composition, when the state is created
     * and stored.
     */
    private static Object remember(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.EMPTY) {
            value = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(value);
        }
        return value;
    }

    private static void section(AppDetailState detail, String linked, Function2 onPost, Function0 onRetry, Function0 onSignIn, Composer composer) {
        WelsalioApplication app = (WelsalioApplication) ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getApplicationContext();
        Object session = FlowStates.collectAsState(app.getAccount().getSessionState(), null, composer).getValue();
        // reply holds the CommentEntry being answered, or null for a top-level comment.
        MutableState reply = (MutableState) remember(composer, null);
        MutableState draft = (MutableState) remember(composer, "");
        MutableState shown = (MutableState) remember(composer, PAGE);
        List comments = ordered(detail.reviewLists, linked);
        String appName = detail.app.name;
        Modifier column = Layouts.paddingSymmetric(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 16.0f, 8.0f);
        BoxLayout.layout(composer, ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0), RememberHelper.materialize(composer, column), () -> {
            CommentEntry target = (CommentEntry) reply.getValue();
            String name = target != null ? ComposeUtils2.displayNameOrTruncated(target.pubkey, null) : appName;
            TextKt.Text(StringResources.format(target != null ? R.string.reply_to : R.string.comment_on_stack, new Object[]{name}, composer), null,
                    ColorTokens.textPrimary, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, ((Typography) composer.consume(TypographyLocals.LOCAL)).titleStyle,
                    composer, 0, 0, 0);
            if (session == null) {
                composer.startReplaceGroup(-279847038);
                AppComponentsKt.AppButton(StringResources.stringResource(R.string.sign_in_with_signer, composer), onSignIn,
                        ComposeHelpers.testTag(ModifierCompanion.INSTANCE, "commentsSignIn"), ButtonVariant.Tonal, true, false, null, null, null, composer, 0, 0x1f0);
            } else {
                composer.startReplaceGroup(-279847039);
                String hint = target != null ? StringResources.stringResource(R.string.reply_hint, composer)
                        : StringResources.format(R.string.comment_hint_stack, new Object[]{appName}, composer);
                TextFields.textField((String) draft.getValue(), value -> {
                    draft.setValue(value);
                    return Unit.INSTANCE;
                }, hint, ComposeHelpers.testTag(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), "commentField"), 5, 0, 0, false, composer, 0, 0xe0);
                // The trimmed text both enables the post button and is what gets posted, so a
                // draft of spaces cannot be sent.
                String text = ((String) draft.getValue()).trim();
                AppComponentsKt.AppButton(StringResources.stringResource(target != null ? R.string.post_reply : R.string.post_comment, composer), () -> {
                    // text and target are captured at composition; after posting, the draft and
                    // the reply target are reset.
                    onPost.invoke(text, target);
                    draft.setValue("");
                    reply.setValue(null);
                    return Unit.INSTANCE;
                }, ComposeHelpers.testTag(ModifierCompanion.INSTANCE, "postComment"), ButtonVariant.Primary, !text.isEmpty(), false, null, null, null, composer, 0, 0x1f0);
                if (target != null) {
                    // Cancel drops only the reply target; the draft text stays.
                    Buttons.textButton(StringResources.stringResource(R.string.install_cancel, composer), () -> {
                        reply.setValue(null);
                        return Unit.INSTANCE;
                    }, ModifierCompanion.INSTANCE, true, composer, 0);
                }
            }
            composer.endReplaceGroup();
            if (comments.isEmpty()) {
                composer.startReplaceGroup(-279847040);
                // The network settings button opens nothing: the package screen is handed no route to the settings.
                AppDetailSectionsKt.commentsSection(detail.reviewLists != null ? detail.reviewLists.issue : null, onRetry, () -> Unit.INSTANCE, composer, 0);
            } else {
                composer.startReplaceGroup(-279847041);
                // For example, shown 20 with 45 comments draws 20; after two presses of more,
                // shown is 60 and 45 are drawn.
                int count = Math.min((Integer) shown.getValue(), comments.size());
                for (int i = 0; i < count; i++) {
                    CommentEntry comment = (CommentEntry) comments.get(i);
                    // Each row's group is keyed by its event id's hash, so the group follows the
                    // comment and not its position.
                    composer.startReplaceGroup(comment.eventId.hashCode());
                    CommentsLambda.row(comment, reply, composer);
                    composer.endReplaceGroup();
                }
                // More is offered only while comments remain hidden; each press adds PAGE to
                // shown.
                if (count < comments.size()) {
                    CommentsLoader more = () -> shown.setValue((Integer) shown.getValue() + PAGE);
                    new ComposeLambdaDispatcher(0, more).invoke(FlowRowLayout.SCOPE, composer, 0);
                }
            }
            composer.endReplaceGroup();
        });
    }
}
