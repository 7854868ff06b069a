package unnamed;

import android.text.StaticLayout;

/**
 * Text laid out for its input: the paragraphs and the size taken (width in the upper 32 bits,
 * height in the lower), with the line and character geometry that selection reads.
 */
public final class TextLayoutResult {
    public final Layout2 layoutInput;
    public final ParagraphLayout multiParagraph;
    public final long size;
    /** Other names of layoutInput and multiParagraph. */
    public final Layout2 a;
    public final Layout2 input;
    public final ParagraphLayout b;

    public TextLayoutResult(Layout2 layoutInput, ParagraphLayout multiParagraph, long size) {
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
        this.a = layoutInput;
        this.input = layoutInput;
        this.b = multiParagraph;
        this.c = size;
    }

    public float lineLeft(int line) {
        return multiParagraph.metrics.layout.getLineLeft(line);
    }

    public float lineRight(int line) {
        return multiParagraph.metrics.layout.getLineRight(line);
    }

    public float e(int line) {
        return lineLeft(line);
    }

    public float f(int line) {
        return lineRight(line);
    }

    /** The direction the character at offset runs in. */
    public TextDirection directionAt(int offset) {
        StaticLayout layout = multiParagraph.metrics.layout;
        return layout.isRtlCharAt(Math.min(offset, Math.max(layout.getText().length() - 1, 0))) ? TextDirection.Rtl : TextDirection.Ltr;
    }

    /** The box of the character at offset: from its start to its end edge, over its line. */
    public FloatRect getBoundingBox(int offset) {
        StaticLayout layout = multiParagraph.metrics.layout;
        int line = layout.getLineForOffset(offset);
        float start = layout.getPrimaryHorizontal(offset);
        float end = offset + 1 < layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1)
                : layout.isRtlCharAt(offset) ? layout.getLineLeft(line) : layout.getLineRight(line);
        return new FloatRect(Math.min(start, end), layout.getLineTop(line), Math.max(start, end), layout.getLineBottom(line));
    }

    /** The cursor before the character at offset: a zero-width box over its line. */
    public FloatRect getCursorRect(int offset) {
        StaticLayout layout = multiParagraph.metrics.layout;
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new FloatRect(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }

    public FloatRect c(int offset) {
        return getCursorRect(offset);
    }

    /** Short name of getBoundingBox. */
    public FloatRect b(int offset) {
        return getBoundingBox(offset);
    }

    /** Short name of size. */
    public final long c;

    /** The outline of the text from start to end (the selection's highlight); i is the short name. */
    public PathWrapper getPathForRange(int start, int end) {
        PathWrapper path = new PathWrapper();
        multiParagraph.metrics.layout.getSelectionPath(start, end, path.path);
        return path;
    }

    public PathWrapper i(int start, int end) {
        return getPathForRange(start, end);
    }

    /**
     * Whether the text does not fit its size: lines were cut by maxLines, or the shown lines are
     * taller or wider than the size (width in the upper 32 bits, height in the lower).
     */
    public boolean hasVisualOverflow() {
        ParagraphMetrics metrics = multiParagraph.metrics;
        StaticLayout layout = metrics.layout;
        int lines = metrics.lineCount();
        float width = 0f;
        for (int line = 0; line < lines; line++) {
            width = Math.max(width, layout.getLineWidth(line));
        }
        boolean cut = lines > 0 && layout.getLineEnd(lines - 1) < layout.getText().length();
        return cut || metrics.height() > (int) size || width > (int) (size >> 32);
    }

    public boolean d() {
        return hasVisualOverflow();
    }
}
