/*
 * This Robolectric test covers the user's stacks from creation to edit. It installs a signer,
 * starts MainActivity and saves the signer by calling a suspend function through a coroutine. An
 * AppContext page then publishes a new stack, and a StackViewModel renames it and removes one of
 * its apps. Each step is checked by reading the publish_queue table and parsing the newest queued
 * event of kind 30267, whose tags carry the stack's identifier, name and app addresses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import dev.welsalio.app.Launcher;
import dev.welsalio.app.MainActivity;
import dev.welsalio.app.WelsalioApplication;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user's stacks, signed through the signer stand-in: created from the app page, renamed and edited on the stack page. */
@RunWith(RobolectricTestRunner.class)
public class StackEditsTest {
    private final WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();

    /**
     * The loop stops after 400 rounds at most, about 20 seconds of looper time at 50 ms each. If
     * the condition is never met it returns quietly and leaves the following assertion to fail.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The short real sleep lets work on background threads, such as the Default
            // dispatcher, move forward between rounds of looper time.
            Thread.sleep(5);
        }
    }

    /** The values of the newest queued kind 30267's tags named name. */
    private List<String> published(String name) {
        Entry newest = null;
        try (Cursor row = app.getIolite().store.connection.db.rawQuery("SELECT event_json FROM publish_queue", null)) {
            while (row.moveToNext()) {
                Entry event = EventUtil.parseEvent(row.getString(0));
                // The comparison uses >=, so when two events share a createdAt the row read later
                // wins.
                if (event.kind == 30267 && (newest == null || event.createdAt >= newest.createdAt)) newest = event;
            }
        }
        List<String> values = new ArrayList<>();
        // With no queued event of that kind the loop runs over an empty list, and the result is
        // empty.
        for (Object tag : newest != null ? newest.tags : List.of()) {
            // Each tag is a list with its name first and its value second, and tags with any other
            // name are skipped.
            if (((List) tag).get(0).equals(name)) values.add((String) ((List) tag).get(1));
        }
        return values;
    }

    @Test
    public void createsRenamesAndEditsTheUsersStack() throws Exception {
        standin.SignerStandIn signer = Launcher.installSigner("13".repeat(32), false);
        Robolectric.buildActivity(MainActivity.class).setup();
        // saveSigner is a suspend function. It is started from Java with async on the Default
        // dispatcher, handing it the continuation, and the Deferred is then polled until it
        // completes.
        kotlinx.coroutines.Deferred call = kotlinx.coroutines.BuildersKt.async(kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> app.getAccount().saveSigner((kotlin.coroutines.Continuation) continuation));
        idleUntil(call::isCompleted);
        String dev = "0a".repeat(32);
        // Create: the app page's stacks panel publishes the new stack with the apps' addresses and the device's platforms.
        Bundle appArgs = new Bundle();
        appArgs.putString("appId", "org.a");
        AppContext page = new AppContext(app, app.getIolite(), null, null, SavedStateEntry.createHandle(null, appArgs));
        idleUntil(() -> page.jobFlow.delegate.getValue() != null);
        // Both pairs carry the same device key dev, and each comes back in the "a" tags as
        // "32267:dev:appId".
        page.publish("+new", "tools", "Tools", List.of(new StringPair2(dev, "org.a"), new StringPair2(dev, "org.b")), "Created");
        idleUntil(() -> !published("d").isEmpty());
        assertEquals(List.of("tools"), published("d"));
        assertEquals(List.of("Tools"), published("name"));
        assertEquals(List.of("32267:" + dev + ":org.a", "32267:" + dev + ":org.b"), published("a"));
        assertTrue(!published("f").isEmpty() && published("f").get(0).startsWith("android-"));
        // After publishing, the page state's resetKey is 1.
        assertEquals(Integer.valueOf(1), ((SearchState) page.jobFlow.delegate.getValue()).post.resetKey);
        // The panel lists the user's stored stacks, the new one too.
        idleUntil(() -> ((SearchState) page.jobFlow.delegate.getValue()).post.stacks.size() == 1);
        assertEquals("tools", ((StackRecord) ((SearchState) page.jobFlow.delegate.getValue()).post.stacks.get(0)).identifier);

        // The stack page of that stack: a rename, then an app's removal, each republishes it.
        Bundle stackArgs = new Bundle();
        stackArgs.putString("author", signer.pubkey);
        stackArgs.putString("identifier", "tools");
        StackViewModel stack = new StackViewModel(app, SavedStateEntry.createHandle(null, stackArgs));
        idleUntil(() -> ((LoadedPage) stack.uiState.getValue()).stack != null);
        // The ActionHandler wraps the view model's rename and is invoked with a padded name. The
        // published name is trimmed to "My tools".
        new ActionHandler(1, stack, StackViewModel.class, "rename", "rename(Ljava/lang/String;)V", 0, 0, 12).invoke(" My tools ");
        idleUntil(() -> published("name").equals(List.of("My tools")));
        assertEquals(List.of("My tools"), published("name"));
        // A rename republishes the stack with both app addresses unchanged.
        assertEquals(List.of("32267:" + dev + ":org.a", "32267:" + dev + ":org.b"), published("a"));
        // The test waits for the page state to show the new name, so the removal republishes the
        // renamed stack and the name stays "My tools".
        idleUntil(() -> "My tools".equals(((LoadedPage) stack.uiState.getValue()).stack.name));
        new ActionHandler(1, stack, StackViewModel.class, "removeApp", "removeApp(Ljava/lang/String;)V", 0, 0, 11).invoke("org.a");
        idleUntil(() -> published("a").size() == 1);
        // Removing org.a leaves only the org.b address.
        assertEquals(List.of("32267:" + dev + ":org.b"), published("a"));
        assertEquals(List.of("My tools"), published("name"));
    }
}
