package unnamed;

import android.view.MotionEvent;
import java.util.List;

/** A pointer event: the changes of the pointers it concerns and the motion event it came from. */
public final class ml2 {
    public final List changes;
    public final MotionEvent motionEvent;

    public ml2(List changes, MotionEvent motionEvent) {
        this.changes = changes;
        this.motionEvent = motionEvent;
    }
}
