package unnamed;

import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerEvent;
import java.util.List;

/** A pointer event (PointerEvent under this name): changes and the motion event it came from. */
public final class ml2 extends PointerEvent {
    public ml2(List changes, MotionEvent motionEvent) {
        super(changes, motionEvent);
    }
}
