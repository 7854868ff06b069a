package unnamed;

import android.graphics.Rect;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * A running text input session of a view (TextInputAdapter's session): the value the IME last
 * got (state), its open connections (weak references to InputSessionRef), the layout info for the
 * IME (layoutState), the view's input method manager (controller) and the rectangle the field
 * asked to keep on screen.
 */
public final class TextInputSession {
    public final View view;
    public final ViewStateController controller;
    public final InputState layoutState;
    public TextFieldValue state = new TextFieldValue(new StyledText(""), 0L, null);
    public final List connections = new ArrayList();
    public Rect focusedRect;
    /** What the session was started with: IME options and the callbacks for edits and IME actions. */
    public ImeConfig imeConfig;
    public Function1 onEdit;
    public Function onImeAction;

    public TextInputSession(View view, ViewStateController controller) {
        this.view = view;
        this.controller = controller;
        this.layoutState = new InputState(controller);
    }
}
