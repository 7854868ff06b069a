package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import dev.welsalio.app.MainActivity;
import dev.welsalio.app.R;
import dev.welsalio.app.WelsalioApplication;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The settings screen's wallet pairing and device key actions, as its view model and the first commit's handlers run them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsKeyWalletTest {
    @Test
    public void aWalletIsPairedFromItsUriAndDisconnected() {
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        SettingsViewModel model = new SettingsViewModel(app);
        ActionHandler connect = new ActionHandler(1, model, SettingsViewModel.class, "connectWallet", "connectWallet(Ljava/lang/String;)V", 0, 0, 29);
        model.openWallet();
        assertTrue(((SettingsState.WalletPaste) model.walletPaste.getValue()).visible);
        connect.invoke("nostr+walletconnect://" + "ab".repeat(32) + "?secret=" + "cd".repeat(32));
        assertEquals(app.getString(R.string.wallet_invalid), ((WalletState) model.walletState.getValue()).error);
        connect.invoke("nostr+walletconnect://" + "ab".repeat(32) + "?relay=wss%3A%2F%2Fr.example&secret=" + "cd".repeat(32));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        WalletState state = (WalletState) model.walletState.getValue();
        assertTrue(state.paired);
        assertNull(state.error);
        assertFalse(((SettingsState.WalletPaste) model.walletPaste.getValue()).visible);
        assertEquals("wss://r.example", app.wallet.getRepository().connection.getValue().relays.iterator().next().toString());
        new ViewModelLambda(24, model).invoke();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(((WalletState) model.walletState.getValue()).paired);
        assertNull(app.wallet.getRepository().connection.getValue());
    }

    @Test
    public void theDeviceKeyIsCopiedAsSensitiveAndReplacedByAPastedOne() {
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        SettingsViewModel model = new SettingsViewModel(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        new MultiActionTask(activity, model, 2).invoke();
        ClipData clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals(NavigationKt.encodeKey("nsec", model.deviceKey.privateKey()), clip.getItemAt(0).getText().toString());
        assertTrue(clip.getDescription().getExtras().getBoolean("android.content.extra.IS_SENSITIVE"));
        assertEquals(app.getString(R.string.key_copied), ((KeyUiState) model.keyInput.getValue()).error);

        ActionHandler submit = new ActionHandler(1, model, SettingsViewModel.class, "submitPaste", "submitPaste(Ljava/lang/String;)V", 0, 0, 28);
        model.openPaste();
        submit.invoke("nsec1notakey");
        KeyUiState keys = (KeyUiState) model.keyInput.getValue();
        assertTrue(keys.importDialogVisible);
        assertEquals(app.getString(R.string.paste_key_invalid), keys.importDialogText);
        String pasted = "5a".repeat(32);
        submit.invoke(NavigationKt.encodeKey("nsec", pasted));
        assertFalse(((KeyUiState) model.keyInput.getValue()).importDialogVisible);
        assertEquals(pasted, model.keyRef.key());
        assertEquals(pasted, model.deviceKey.privateKey());
    }
}
