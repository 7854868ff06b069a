/*
 * Composes a dialog into a ComposeHost attached to a Robolectric activity and checks it across its
 * lifetime. The host's content calls ComposeRenderer.dialog with a dismiss callback and a content
 * lambda. The main looper is then idled so composition runs and the dialog is shown. Robolectric's
 * ShadowDialog returns the latest dialog, whose cancel triggers the dismiss request. The second
 * test recomposes with a different callback. It shows that the dialog calls the callback passed by
 * the latest composition, not the first one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DialogWindowTest {
    @Test
    public void dialogShowsItsContentInAWindowWhileComposedAndBackAsksToDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        activity.setContentView(host);
        int[] dismissed = {0};
        android.view.View[] contentView = {null};
        ComposableLambdaImpl content = new ComposableLambdaImpl((Function2) (c, changed) -> {
            // Reading LOCAL_VIEW inside the content records the view the content was composed
            // under, so its parent can be compared with the dialog's field o.
            contentView[0] = (android.view.View) ((Composer) c).consume(AndroidLocals.LOCAL_VIEW);
            return Unit.INSTANCE;
        }, true, 1);
        host.setContent((c, changed) -> {
            ComposeRenderer.dialog(() -> dismissed[0]++, new dl0(true, true, true), content, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        // Idling 200 ms lets the posted composition and the dialog show run before the lookups
        // below.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        gl0 dialog = (gl0) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(true, dialog.isShowing());
        // The content composes in the dialog's own window, not in the caller's view.
        assertSame(dialog.o, contentView[0].getParent());
        // cancel acts like a back press here, and the callback count must reach exactly 1.
        dialog.cancel();
        assertEquals(1, dismissed[0]);
        // Leaving the composition dismisses the window.
        host.disposeComposition();
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void aRecomposedDialogAsksTheNewDismissCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        activity.setContentView(host);
        MutableState which = StateFactory.mutableStateOf(0);
        int[] dismissed = {0, 0};
        ComposableLambdaImpl content = new ComposableLambdaImpl((Function2) (c, changed) -> Unit.INSTANCE, true, 1);
        host.setContent((c, changed) -> {
            int index = (Integer) which.getValue();
            // index is captured per composition. After which becomes 1, only a dialog that keeps
            // the newest callback increments dismissed[1].
            ComposeRenderer.dialog(() -> dismissed[index]++, new dl0(true, true, true), content, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        which.setValue(1);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        ((gl0) org.robolectric.shadows.ShadowDialog.getLatestDialog()).cancel();
        // [0, 1] means the first callback never ran and the second ran once.
        assertEquals("[0, 1]", java.util.Arrays.toString(dismissed));
    }
}
