/*
 * Drives the app's comment flows under Robolectric against its own SQLite store. Tests insert rows
 * with SQL, build a view model or composable over them, and idle the main looper until the
 * expected state shows. idleUntil polls a condition between looper advances, comment writes one
 * row keyed by id, and queued finds a signed event of a kind in the publish queue. tap uses find
 * to locate the node showing a label and sends it a touch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import dev.welsalio.app.Launcher;
import dev.welsalio.app.MainActivity;
import dev.welsalio.app.WelsalioApplication;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Comments on stacks and apps: the stack page's pages of comments, a reply, the app page's order and the rows' copy and share. */
@RunWith(RobolectricTestRunner.class)
public class CommentsJobsTest {
    private final WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
    /**
     * 32 bytes as 64 hex digits, the same length as the ids from id.
     */
    private final String author = "0a".repeat(32);

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds, each advancing the main looper 50 ms and sleeping 5 ms so other
        // threads can progress. If the condition never holds it returns anyway and the next
        // assertion fails.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    private static String id(int i) {
        // Zero-padded to 64 hex digits: id(25) is 62 zeros followed by 19.
        return String.format("%064x", i);
    }

    private void comment(SQLiteDatabase db, int i, String content, String root) {
        // The first bound value, 100 + i, orders the comments: the checks below expect higher
        // indexes first.
        db.execSQL("INSERT INTO comments VALUES (x'" + id(i) + "', x'" + "0b".repeat(32) + "', ?, ?, NULL, ?, NULL)", new Object[]{100 + i, content, root});
    }

    @Test
    public void theStackPageLoadsItsCommentsAPageAtATimeAndReplies() throws Exception {
        SQLiteDatabase db = app.getIolite().store.connection.db;
        db.execSQL("INSERT INTO stacks (pubkey, identifier, event_id, name, description, public_apps, updated_at) VALUES (x'" + author
                + "', 'tools', x'01', 'Tools', NULL, '[]', 5)");
        // The address the comments point at, joined by colons; the reply must carry it as its A
        // tag.
        String root = "30267:" + author + ":tools";
        for (int i = 0; i < 25; i++) {
            comment(db, i, "Comment " + i, root);
        }
        comment(db, 25, "  ", root);
        standin.SignerStandIn signer = Launcher.installSigner("14".repeat(32), false);
        Robolectric.buildActivity(MainActivity.class).setup();
        Bundle args = new Bundle();
        args.putString("author", author);
        args.putString("identifier", "tools");
        StackViewModel stack = new StackViewModel(app, SavedStateEntry.createHandle(null, args));
        // The newest 20 rows are indexes 25 down to 6; dropping the blank 25 leaves 19, headed by
        // Comment 24.
        idleUntil(() -> ((LoadedPage) stack.uiState.getValue()).summaries.size() == 19);
        LoadedPage page = (LoadedPage) stack.uiState.getValue();
        // The first page: 20 of the newest, full, so the list's end asks for more; the blank one is left out.
        assertEquals("Comment 24", ((CommentEntry) page.summaries.get(0)).content);
        assertTrue(page.full);
        stack.loadMoreComments();
        // The second page brings indexes 5 to 0, fewer than a page, so full turns false and
        // Comment 0 ends the list.
        idleUntil(() -> ((LoadedPage) stack.uiState.getValue()).summaries.size() == 25);
        page = (LoadedPage) stack.uiState.getValue();
        assertEquals("Comment 0", ((CommentEntry) page.summaries.get(24)).content);
        assertFalse(page.full);

        // Signed in, the comment sheet shows its post box; a reply answers the comment it was opened on.
        kotlinx.coroutines.Deferred call = kotlinx.coroutines.BuildersKt.async(kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> app.getAccount().saveSigner((kotlin.coroutines.Continuation) continuation));
        // saveSigner runs on a background coroutine; this waits for loadSource.a on the page state
        // to turn true before posting.
        idleUntil(() -> ((LoadedPage) stack.uiState.getValue()).loadSource.a);
        CommentEntry parent = (CommentEntry) page.summaries.get(0);
        stack.postComment("Agreed", parent);
        // The reply is written to publish_queue as a kind 1111 event, which queued finds by
        // parsing each row's JSON.
        idleUntil(() -> queued(1111) != null);
        Entry reply = queued(1111);
        assertTrue(reply.verify());
        assertEquals(signer.pubkey, reply.pubkey);
        assertEquals(root, reply.getTag("A"));
        assertEquals(parent.eventId, reply.getTag("e"));
        assertEquals("1111", reply.getTag("k"));
    }

    private Entry queued(int kind) {
        // Try-with-resources closes the cursor; the first row of the kind wins, and null means
        // none yet.
        try (Cursor row = app.getIolite().store.connection.db.rawQuery("SELECT event_json FROM publish_queue", null)) {
            while (row.moveToNext()) {
                Entry event = EventUtil.parseEvent(row.getString(0));
                if (event.kind == kind) return event;
            }
        }
        return null;
    }

    @Test
    public void theAppPageListsTheLinkedCommentFirstAndItsRowsCopyAndShare() throws Exception {
        // The third arguments, 10, 20 and 30, decide the newest-first order checked below.
        CommentEntry old = new CommentEntry(id(1), "0b".repeat(32), 10, "Old one", "org.a", "32267:0a:org.a", null, null);
        CommentEntry mine = new CommentEntry(id(2), author, 20, "By the publisher", "org.a", "32267:0a:org.a", null, null);
        CommentEntry recent = new CommentEntry(id(3), "0c".repeat(32), 30, "Recent", "org.a", "32267:0a:org.a", null, null);
        // The publisher's comment and the others arrive in separate lists, which ordered merges by
        // time.
        ReviewLists lists = new ReviewLists(List.of(mine), List.of(old, recent), List.of(), null, false, null);
        // Newest first; the route's comment (an id or its nevent) goes first.
        assertEquals(List.of(recent, mine, old), AppComments.ordered(lists, null));
        // With the old comment's id as the route's comment, it moves to the front and the rest
        // keep their order.
        assertEquals(List.of(old, recent, mine), AppComments.ordered(lists, id(1)));
        String nevent = CommentsLambda.nevent(old);
        // The nevent decodes back to the plain id, so either form picks the same comment.
        assertEquals(id(1), NavigationKt.decodeEvent(nevent));
        assertEquals(List.of(old, recent, mine), AppComments.ordered(lists, nevent));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        host.setContent((Function2) (c, f) -> {
            CommentsLambda.row(old, null, (Composer) c);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        AndroidComposeView view = (AndroidComposeView) host.getChildAt(0);
        // An exact 800 by 800 measure gives the row a fixed layout before any tap.
        int exactly = android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY);
        view.measure(exactly, exactly);
        view.layout(0, 0, 800, 800);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        tap(view, "Copy text");
        assertEquals("Old one", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(view, "Copy nevent");
        assertEquals(nevent, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(view, "Copy link");
        assertEquals("https://njump.me/" + nevent, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(view, "Share");
        // Share starts a chooser whose wrapped intent carries the link as its text.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://njump.me/" + nevent, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A press and release at the centre of the node that shows text. */
    private static void tap(AndroidComposeView view, String text) {
        LayoutNode node = find(view.getRoot(), text);
        // positionInRoot packs x and y into one long, which PackedOffset splits.
        long at = node.outerCoordinator.positionInRoot();
        float x = PackedOffset.xOf(at) + node.getWidth() / 2f;
        float y = PackedOffset.yOf(at) + node.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down then an up 50 ms later at the same point makes a click; idling afterwards lets
        // the click's work finish before the clipboard is read.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LayoutNode find(LayoutNode node, String text) {
        boolean[] shows = {false};
        // foldIn visits every modifier element, and the flag turns true if any is a text element
        // showing exactly this text.
        node.modifier.foldIn(null, (acc, element) -> {
            shows[0] |= element instanceof TextKt.TextElement && text.equals(((TextKt.TextElement) element).text);
            return null;
        });
        if (shows[0]) return node;
        // Depth-first, parent before children; the first match wins and null means no node in this
        // subtree shows the text.
        for (LayoutNode child : node.children) {
            LayoutNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
