package unnamed;

import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

/**
 * What a text input session tells the IME about the field's layout (CursorAnchorInfoController):
 * the last value, its offset mapping and layout, the field's inner and outer rectangles. Guarded
 * by lock; sendUpdate hands the selection and composition to the IME when updates were asked for
 * (immediateUpdates, monitorEnabled).
 */
public final class InputState {
    public final Object lock = new Object();
    public final ViewStateController controller;
    public TextFieldValue value;
    public OffsetMapping offsetMapper;
    public TextLayoutResult layoutResult;
    public FloatRect innerRect;
    public FloatRect outerRect;
    public boolean immediateUpdates;
    public boolean monitorEnabled;

    public InputState(ViewStateController controller) {
        this.controller = controller;
    }

    /** Sends the cursor anchor info of the stored value; nothing while no value is stored. */
    public void sendUpdate() {
        if (value == null) {
            return;
        }
        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
        builder.setSelectionRange(TextRange.start(value.selection), TextRange.end(value.selection));
        if (value.composition != null) {
            int start = TextRange.start(value.composition.packed);
            int end = TextRange.end(value.composition.packed);
            builder.setComposingText(start, value.text.text.substring(Math.min(start, end), Math.max(start, end)));
        }
        controller.inputMethodManager().updateCursorAnchorInfo((View) controller.view, builder.build());
        immediateUpdates = false;
    }
}
