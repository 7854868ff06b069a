/*
 * Hosts a real text field in an Activity under Robolectric, taps it, and types through the input
 * connection it hands out. The field's value lives in a MutableState that the change callback
 * writes, so the assertions read that state, idling the main looper where updates are posted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TextFieldsTest {
    @Test
    public void aTappedFieldTakesTheKeyboardAndItsEditsChangeTheValue() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        activity.setContentView(host);
        MutableState text = new MutableState("");
        // Each composition reads the state, and each edit writes it back through the callback, so
        // the field shows what the state holds.
        host.setContent((c, changed) -> {
            TextFields.textField((String) text.getValue(), value -> {
                text.setValue(value);
                return Unit.INSTANCE;
            }, "Amount", ModifierCompanion.INSTANCE, 1, 3, 0, false, (Composer) c, 0, 192);
            return Unit.INSTANCE;
        });
        android.os.Looper looper = android.os.Looper.getMainLooper();
        Shadows.shadowOf(looper).idle();
        AndroidComposeView view = (AndroidComposeView) host.getChildAt(0);
        EditorInfo info = new EditorInfo();
        // Before the tap the field has no focus, so no input connection is offered.
        assertNull(view.onCreateInputConnection(info));

        // A down and an up at the same point make the tap that focuses the field.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_UP, 10f, 10f, 0));
        Shadows.shadowOf(looper).idle();
        InputConnection connection = view.onCreateInputConnection(info);
        assertNotNull(connection);
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, info.inputType);
        connection.setComposingText("2", 1);
        // Committing replaces the composing "2" with "21". The next commit appends, giving "210".
        connection.commitText("21", 1);
        connection.commitText("0", 1);
        assertEquals("210", text.getValue());
        // Deleting one character before the cursor drops the final 0. The looper must idle before
        // the state shows it.
        connection.deleteSurroundingText(1, 0);
        Shadows.shadowOf(looper).idle();
        assertEquals("21", text.getValue());
    }
}
