package unnamed;

/** The cursor's rectangle in a text field's scroller (getCursorRectInScroller): the cursor 2 dp thick at the offset. */
public final class CornersFactory {
    private CornersFactory() {
    }

    public static FloatRect create(Density density, int cursorOffset, DisplayText text, TextLayoutResult layout, boolean rtl, int fieldWidth) {
        FloatRect cursor = layout != null ? layout.getCursorRect(text.offsetMapping.toTransformed(cursorOffset)) : FloatRect.EMPTY;
        int thickness = density.roundToPx(2.0f);
        float left = rtl ? fieldWidth - cursor.left - thickness : cursor.left;
        float right = rtl ? fieldWidth - cursor.left : cursor.left + thickness;
        return new FloatRect(left, cursor.top, right, cursor.bottom);
    }
}
