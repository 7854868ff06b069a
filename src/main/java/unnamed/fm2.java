package unnamed;

import android.graphics.Rect;

/** Where a popup goes (PopupPositionProvider): its offset in the window, packed (x in the high half), from its anchor's bounds in the window and the sizes. */
public interface fm2 {
    long calculatePosition(Rect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
