package unnamed;

import java.util.function.Supplier;

/**
 * One selectable text in a selection container (MultiWidgetSelectionDelegate): its id, where it
 * is laid out (c, also projection) and its last text layout (textLayout).
 */
public final class Segment2 {
    /** The packed (NaN, NaN) offset: no position. */
    static final long UNSPECIFIED = 9205357640488583168L;
    public final long id;
    public final Supplier<dn1> coordinates;
    public final Supplier<TextLayoutResult> textLayout;

    public Segment2(long id, Supplier<dn1> coordinates, Supplier<TextLayoutResult> textLayout) {
        this.id = id;
        this.coordinates = coordinates;
        this.textLayout = textLayout;
    }

    /** The coordinates while they are attached. */
    public dn1 c() {
        dn1 d = coordinates.get();
        return d != null && d.v() ? d : null;
    }

    public dn1 projection() {
        return c();
    }

    public StyledText text() {
        TextLayoutResult layout = textLayout.get();
        return layout != null ? layout.input.text : new StyledText("");
    }

    /** Where the start or end handle of selection stands in this text: the caret's x at the bottom of its line. */
    public long a(z23 selection, boolean isStart) {
        AnchoredPosition anchor = isStart ? selection.a : selection.b;
        TextLayoutResult layout = textLayout.get();
        if (anchor.c != id || layout == null) {
            return UNSPECIFIED;
        }
        FloatRect caret = layout.getCursorRect(Math.max(0, Math.min(anchor.b, layout.input.text.text.length())));
        return (long) Float.floatToRawIntBits(caret.left) << 32 | Float.floatToRawIntBits(caret.bottom) & 0xffffffffL;
    }
}
