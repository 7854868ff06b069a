/*
 * Tests three coroutine and activity-result pieces under Robolectric. A CoroutineLambda tracks
 * pressed state from a MutableInteractionSource. A ResultCallback completes a SignerStateEmitter's
 * pending DeferredResult. An ActivityResultRegistry keeps a result dispatched before registration
 * through parcelled saved state. Inputs are fed in by hand: interactions through tryEmit, and
 * activity results through dispatchResult with the request code the shadow activity recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import androidx.compose.foundation.interaction.PressInteraction;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MergedLambdasTest {
    /** A card stays pressed until every press it saw has ended, by Release or by Cancel. */
    @Test
    public void pressedFollowsUnendedPresses() {
        MutableInteractionSource source = new MutableInteractionSource();
        MutableState pressed = StateFactory.mutableStateOf(Boolean.FALSE);
        CoroutineLambda block = new CoroutineLambda(source, pressed, null, 15);
        // Starting undispatched on the unconfined dispatcher runs the collector up to its first
        // suspension at once, so it is listening before the first tryEmit. The assertions right
        // after each tryEmit rely on the emission having been handled already.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> block.invoke(scope, continuation));
        PressInteraction.Press first = new PressInteraction.Press();
        PressInteraction.Press second = new PressInteraction.Press();
        source.tryEmit(first);
        source.tryEmit(second);
        source.tryEmit(new PressInteraction.Release(first));
        // First is released but second is still open, so the card stays pressed.
        assertEquals(Boolean.TRUE, pressed.getValue());
        source.tryEmit(new PressInteraction.Cancel(second));
        // Cancel ends the last open press, just as a release would.
        assertEquals(Boolean.FALSE, pressed.getValue());
        // Otherwise the collection would stay alive in GlobalScope after the test.
        job.cancel(null);
    }

    /** The signer's answer completes the pending request: its intent on RESULT_OK, else null. */
    @Test
    public void signerAnswerCompletesPendingRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityResultRegistry registry = new ActivityResultRegistry(activity);
        SignerStateEmitter signer = new SignerStateEmitter();
        // Results for "signer" go through the ResultCallback to signer.
        RegistryLauncher launcher = registry.register("signer", new PermissionRequestContract(1), new ResultCallback(3, signer));
        Intent answer = new Intent().putExtra("result", "sig");

        // A fresh pending result for each request, which the callback is expected to complete.
        signer.job = new DeferredResult(null);
        launcher.launch(new Intent("test.SIGN"));
        // The shadow activity records the launched request, and its code routes the result back to
        // this launcher.
        int requestCode = Shadows.shadowOf(activity).getNextStartedActivityForResult().requestCode;
        registry.dispatchResult(requestCode, Activity.RESULT_CANCELED, answer);
        // RESULT_CANCELED completes with null even though the answer intent carries an extra.
        assertNull(((DeferredResult) signer.job).getCompleted());

        signer.job = new DeferredResult(null);
        launcher.launch(new Intent("test.SIGN"));
        requestCode = Shadows.shadowOf(activity).getNextStartedActivityForResult().requestCode;
        registry.dispatchResult(requestCode, Activity.RESULT_OK, answer);
        // RESULT_OK completes with the very Intent that was dispatched.
        assertSame(answer, ((DeferredResult) signer.job).getCompleted());
    }

    /** A result that waited for its receiver comes back from saved state that went through a parcel. */
    @Test
    public void waitingResultSurvivesParcelledSavedState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityResultRegistry registry = new ActivityResultRegistry(activity);
        registry.registerKey("signer");
        // No callback is registered yet, so the result is held in the registry as waiting.
        registry.dispatchResult(registry.keyToRc.get("signer"), Activity.RESULT_OK, new Intent().putExtra("result", "sig"));
        Bundle saved = new Bundle();
        registry.onSaveInstanceState(saved);
        Parcel parcel = Parcel.obtain();
        // Writing the bundle to a parcel and reading it back makes the saved state go through real
        // parcelling.
        parcel.writeBundle(saved);
        // The position is rewound so that readBundle starts from the beginning.
        parcel.setDataPosition(0);
        ActivityResultRegistry restored = new ActivityResultRegistry(activity);
        // The test's class loader is passed so the bundle's contents can be unparcelled.
        restored.onRestoreInstanceState(parcel.readBundle(getClass().getClassLoader()));
        SignerStateEmitter signer = new SignerStateEmitter();
        signer.job = new DeferredResult(null);
        // Registering with a callback on the restored registry delivers the waiting result at
        // once.
        restored.register("signer", new PermissionRequestContract(1), new ResultCallback(3, signer));
        // After the parcel round trip the Intent is a new object, so the test compares its extra
        // rather than the instance.
        assertEquals("sig", ((Intent) ((DeferredResult) signer.job).getCompleted()).getStringExtra("result"));
    }
}
