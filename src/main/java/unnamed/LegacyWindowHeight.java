package unnamed;

import android.graphics.Rect;
import android.view.Window;

/** Below API 30: the height a window's content may take, the visible display frame of its decor view. */
public final class LegacyWindowHeight {
    public static final LegacyWindowHeight INSTANCE = new LegacyWindowHeight();

    private LegacyWindowHeight() {
    }

    public int availableHeight(Window window) {
        Rect frame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.height();
    }
}
