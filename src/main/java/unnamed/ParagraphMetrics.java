package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * One paragraph laid out by the platform (android.text StaticLayout) in a given width, with the
 * line metrics text layout reads: lines, their tops and bottoms, and offsets.
 */
public final class ParagraphMetrics {
    public final StaticLayout layout;
    /** Lines past this many are laid out by the platform but not shown. */
    public final int maxLines;

    public ParagraphMetrics(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, int maxLines, boolean includePadding) {
        this.layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width))
                .setAlignment(alignment)
                .setMaxLines(maxLines)
                .setIncludePad(includePadding)
                .build();
        this.maxLines = maxLines;
    }

    public int lineCount() {
        return Math.min(layout.getLineCount(), maxLines);
    }

    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    public float lineBottom(int line) {
        return layout.getLineBottom(line);
    }

    public int lineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** The line's end offset; with visibleEnd, trailing whitespace is left out. */
    public int lineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }

    /** The offset nearest to the point, for placing a cursor or a selection handle. */
    public int offsetForPosition(float x, float y) {
        return layout.getOffsetForHorizontal(layout.getLineForVertical((int) y), x);
    }

    /** Height of the shown lines. */
    public float height() {
        int lines = lineCount();
        return lines == 0 ? 0f : layout.getLineBottom(lines - 1);
    }
}
