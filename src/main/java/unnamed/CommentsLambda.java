/*
 * Draws one comment row of a lazy list. invoke looks up the entry at the given index and hands it
 * to row, which lays out the author's name, the text and a wrapping row of text buttons. The
 * buttons copy the text, an nevent code or a web link to the clipboard, or open a share chooser. A
 * reply button comes first, but only when a reply state is given. The nevent code is built from
 * the comment's event id and pubkey as type-length-value entries, then converted and checksummed,
 * and the link is derived from that code.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import dev.welsalio.app.R;
import java.util.ArrayList;
import java.util.List;

/**
 * One comment row of the app detail list (NoteContent), by index into rows: the author, the text, then
 * reply (sets replyState, when given), copy text, copy nevent, copy link and share.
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
        // The list index arrives boxed. rows must hold CommentEntry values, and replyState, when
        // not null, must be a MutableState, or these casts fail.
        row((CommentEntry) rows.get((Integer) index), (MutableState) replyState, (Composer) composer);
        return Unit.INSTANCE;
    }

    /** A comment's row; replyState (null: no reply button) takes the comment its reply button answers. */
    static void row(CommentEntry comment, MutableState replyState, Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        Typography typography = (Typography) composer.consume(TypographyLocals.LOCAL);
        // The author is passed only when it is a Profile; otherwise null is passed, and
        // displayNameOrTruncated has only the pubkey to go on.
        String name = ComposeUtils2.displayNameOrTruncated(comment.pubkey, comment.author instanceof Profile ? (Profile) comment.author : null);
        Modifier column = ComposeHelpers.testTag(Layouts.paddingSymmetric(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 16.0f, 8.0f),
                "comment:" + comment.eventId);
        BoxLayout.layout(composer, ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0), RememberHelper.materialize(composer, column), () -> {
            TextKt.Text(name, null, ColorTokens.textSecondary, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, typography.labelStyle, composer, 0, 0, 0);
            TextKt.Text(comment.content, null, ColorTokens.textPrimary, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, typography.body, composer, 0, 0, 0);
            // Computed once per row and captured by the copy, link and share actions, so all of
            // them use the same code.
            String nevent = nevent(comment);
            ArrayList<Object[]> actions = new ArrayList<>();
            if (replyState != null) {
                // Tapping reply only stores this comment in replyState; nothing is sent here.
                actions.add(new Object[]{StringResources.format(R.string.reply_to, new Object[]{name}, composer), (Function0) () -> {
                    replyState.setValue(comment);
                    return Unit.INSTANCE;
                }});
            }
            actions.add(new Object[]{StringResources.stringResource(R.string.comment_copy_text, composer), copy(context, name, comment.content)});
            actions.add(new Object[]{StringResources.stringResource(R.string.comment_copy_nevent, composer), copy(context, name, nevent)});
            actions.add(new Object[]{StringResources.stringResource(R.string.comment_copy_link, composer), copy(context, name, link(nevent))});
            actions.add(new Object[]{StringResources.stringResource(R.string.action_share, composer), (Function0) () -> {
                // The chooser is titled with the author's name and shares the web link rather than
                // the raw nevent.
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link(nevent));
                context.startActivity(Intent.createChooser(send, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return Unit.INSTANCE;
            }});
            FlowRowLayout.FlowRow(null, new SpacedAlignedArrangement(8.0f, true, new ErrorLogger(9)), null, null, 0, 0,
                    new ComposableLambdaImpl((TriFunction) (s, c, f) -> {
                        // Buttons keep the order they were added in, so reply, when present, is
                        // first and share is last.
                        for (Object[] action : actions) {
                            Buttons.textButton((String) action[0], (Function0) action[1], ModifierCompanion.INSTANCE, true, (Composer) c, 0);
                        }
                        return Unit.INSTANCE;
                    }, true, -802480019), composer, 0, 0x3d);
        });
    }

    private static Function0 copy(Context context, String label, String text) {
        return () -> {
            // The author's name becomes the clip's label; the pasted content is only the given
            // text.
            context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(label, text));
            return Unit.INSTANCE;
        };
    }

    /** The comment's NIP-19 nevent: its id (TLV 0) and author (TLV 2). */
    static String nevent(CommentEntry comment) {
        // Holds unsigned byte values as Integers: each entry is its type, its length, then its
        // value bytes.
        ArrayList bytes = new ArrayList();
        tlv(bytes, 0, comment.eventId);
        tlv(bytes, 2, comment.pubkey);
        ArrayList data = NavigationKt.bech32ConvertBits(bytes);
        StringBuilder out = new StringBuilder("nevent1");
        // The checksum groups are appended after the data groups. Each group value picks one
        // character of the 32-character alphabet, written after the nevent1 prefix.
        for (Object group : ListUtils.plus(data, NavigationKt.bech32CreateChecksum("nevent", data))) {
            out.append("qpzry9x8gf2tvdw0s3jn54khce6mua7l".charAt(((Number) group).intValue()));
        }
        return out.toString();
    }

    private static void tlv(ArrayList bytes, int type, String hex) {
        byte[] value = SharedUtils.hexStringToBytes(hex);
        bytes.add(type);
        // A 64-character hex id gives 32 bytes, so its entry is 0, 32, then 32 values.
        bytes.add(value.length);
        for (byte b : value) {
            // Masking turns Java's signed bytes into 0 to 255, so a byte of -1 is stored as 255.
            bytes.add(b & 0xFF);
        }
    }

    /** The comment's web link, as NostrLinkParser gives it for an nevent. */
    static String link(String nevent) {
        return NostrLinkParser.toWebUrl(nevent);
    }
}
