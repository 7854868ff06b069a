/*
 * Runs the settings screen's view model under Robolectric. A wallet connect URI is checked and
 * either paired or refused, and the pairing is then dropped. The device key is copied to the
 * clipboard and replaced by a pasted nsec key. A drag on the settings column scrolls the
 * Diagnostics row into view so that a tap can open it. The helpers shown and touch work the
 * Compose view: shown advances the main looper and returns a text node's bounds, and touch plays a
 * press, moves and a release against those bounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.MotionEvent;
import android.view.View;
import dev.welsalio.app.MainActivity;
import dev.welsalio.app.R;
import dev.welsalio.app.WelsalioApplication;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The settings screen's wallet pairing and device key actions, as its view model and the first commit's handlers run them,
 * and its column, which a drag scrolls.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsKeyWalletTest {
    @Test
    public void aWalletIsPairedFromItsUriAndDisconnected() {
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        SettingsViewModel model = new SettingsViewModel(app);
        // The handler forwards its single string argument to connectWallet on the model, and the
        // same instance is reused for both URIs below.
        ActionHandler connect = new ActionHandler(1, model, SettingsViewModel.class, "connectWallet", "connectWallet(Ljava/lang/String;)V", 0, 0, 29);
        model.openWallet();
        assertTrue(((SettingsState.WalletPaste) model.walletPaste.getValue()).visible);
        // This URI has a secret but no relay parameter, and the model answers with the
        // wallet_invalid error instead of pairing.
        connect.invoke("nostr+walletconnect://" + "ab".repeat(32) + "?secret=" + "cd".repeat(32));
        assertEquals(app.getString(R.string.wallet_invalid), ((WalletState) model.walletState.getValue()).error);
        // Here the relay is percent-encoded (wss%3A%2F%2F), and the main looper is idled before
        // the resulting state is checked.
        connect.invoke("nostr+walletconnect://" + "ab".repeat(32) + "?relay=wss%3A%2F%2Fr.example&secret=" + "cd".repeat(32));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        WalletState state = (WalletState) model.walletState.getValue();
        assertTrue(state.paired);
        assertNull(state.error);
        assertFalse(((SettingsState.WalletPaste) model.walletPaste.getValue()).visible);
        // The stored connection's first relay is the decoded URL, so the escapes were undone
        // before the relay was kept.
        assertEquals("wss://r.example", app.wallet.getRepository().connection.getValue().relays.iterator().next().toString());
        // Invoking this lambda bound to the model clears the pairing; the checks after it show
        // that both the screen state and the repository's connection are emptied.
        new ViewModelLambda(24, model).invoke();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(((WalletState) model.walletState.getValue()).paired);
        assertNull(app.wallet.getRepository().connection.getValue());
    }

    @Test
    public void aUriCutShortInsideAnEscapeIsRefused() {
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        SettingsViewModel model = new SettingsViewModel(app);
        // The trailing %2 is an escape cut short by one hex digit, and the whole URI is refused
        // with the same wallet_invalid error.
        new ActionHandler(1, model, SettingsViewModel.class, "connectWallet", "connectWallet(Ljava/lang/String;)V", 0, 0, 29)
                .invoke("nostr+walletconnect://" + "ab".repeat(32) + "?secret=" + "cd".repeat(32) + "&relay=wss%3A%2F%2Fr.example%2");
        assertEquals(app.getString(R.string.wallet_invalid), ((WalletState) model.walletState.getValue()).error);
    }

    @Test
    public void theDeviceKeyIsCopiedAsSensitiveAndReplacedByAPastedOne() {
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        SettingsViewModel model = new SettingsViewModel(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        // The task copies the model's device key to the activity's clipboard as an nsec-encoded
        // string and reports key_copied through keyInput's error field.
        new MultiActionTask(activity, model, 2).invoke();
        ClipData clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals(NavigationKt.encodeKey("nsec", model.deviceKey.privateKey()), clip.getItemAt(0).getText().toString());
        // The clip description carries the platform's IS_SENSITIVE extra set to true, which marks
        // the copied key as sensitive clipboard content.
        assertTrue(clip.getDescription().getExtras().getBoolean("android.content.extra.IS_SENSITIVE"));
        assertEquals(app.getString(R.string.key_copied), ((KeyUiState) model.keyInput.getValue()).error);

        ActionHandler submit = new ActionHandler(1, model, SettingsViewModel.class, "submitPaste", "submitPaste(Ljava/lang/String;)V", 0, 0, 28);
        model.openPaste();
        // A string with the nsec prefix that is not a valid key keeps the import dialog open and
        // puts paste_key_invalid in its text.
        submit.invoke("nsec1notakey");
        KeyUiState keys = (KeyUiState) model.keyInput.getValue();
        assertTrue(keys.importDialogVisible);
        assertEquals(app.getString(R.string.paste_key_invalid), keys.importDialogText);
        String pasted = "5a".repeat(32);
        // A 64-character hex key wrapped as nsec is accepted: the dialog closes, and both keyRef
        // and deviceKey now hold the pasted key.
        submit.invoke(NavigationKt.encodeKey("nsec", pasted));
        assertFalse(((KeyUiState) model.keyInput.getValue()).importDialogVisible);
        assertEquals(pasted, model.keyRef.key());
        assertEquals(pasted, model.deviceKey.privateKey());
    }

    /** The bounds of what shows text in the activity's compose view (found after the frames of ms). */
    private static float[] shown(AndroidComposeView view, String text, long ms) {
        // The looper is idled first so that the frames are composed before the node tree is
        // searched; the result is read as left, top, right and bottom by touch and by the drag
        // test.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        return HomeFiltersTest.find(view.getRoot(), text, new ArrayList<>());
    }

    /** A finger pressed at the centre of at, moved by dy in ten steps and lifted. */
    private static void touch(AndroidComposeView view, float[] at, float dy) {
        // The press lands at the middle of the bounds, with indexes 0 and 2 as the horizontal
        // edges and 1 and 3 as the vertical ones.
        float x = (at[0] + at[2]) / 2, y = (at[1] + at[3]) / 2;
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Events are 16 ms apart. For i from 1 to 10 the finger sits at y + dy*i/10, so event
            // 10 reaches the full offset and the release at 11 stays there. With dy 0 this is a
            // plain tap; with dy -500 each move goes up 50 pixels.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 16 * i, action, x, y + dy * Math.min(i, 10) / 10, 0));
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void aDragOnTheSettingsBringsDiagnosticsIntoTheWindowAndItsTapOpensIt() {
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        // commit writes the preference synchronously, so the flag is already set when the activity
        // is built on the next line.
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("done", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.catalogGate.delegate.setValue(Unauthenticated.INSTANCE);
        View decor = activity.getWindow().getDecorView();
        AndroidComposeView view = AppLinksTest.composeView(decor);
        touch(view, shown(view, "Account", 1000), 0);
        touch(view, shown(view, "Settings", 1000), 0);
        float[] row = shown(view, "Diagnostics", 1000);
        // Before any drag, the row's top lies below the view's bottom edge, so the row starts
        // outside the window.
        assertTrue(row[1] > view.getHeight());
        // Each round drags upward by half the view height, starting at 70% of the height, until
        // the row's centre rises above 80%; the cap of 20 rounds ends the loop even if the column
        // never scrolls.
        for (int i = 0; i < 20 && (row[1] + row[3]) / 2 > view.getHeight() * 0.8f; i++) {
            touch(view, new float[] {0, view.getHeight() * 0.7f, view.getWidth(), view.getHeight() * 0.7f}, -view.getHeight() * 0.5f);
            row = shown(view, "Diagnostics", 100);
        }
        assertTrue((row[1] + row[3]) / 2 < view.getHeight() * 0.8f);
        // A zero-offset touch on the row's bounds is a tap, and the Copy text appearing afterwards
        // shows that diagnostics opened.
        touch(view, row, 0);
        assertTrue(shown(view, "Copy", 1000) != null);
    }
}
