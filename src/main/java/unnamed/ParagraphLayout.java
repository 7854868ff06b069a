package unnamed;

import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;

/**
 * A paragraph laid out in the constraints' maximum width (the text's own width when unbounded),
 * showing at most maxLines lines.
 */
public final class ParagraphLayout {
    public final ParagraphSource source;
    public final int maxLines;
    public final int overflow;
    public final ParagraphMetrics metrics;
    public final int lineCount;

    public ParagraphLayout(ParagraphSource source, int maxLines, int overflow, long constraints) {
        this.source = source;
        this.maxLines = maxLines;
        this.overflow = overflow;
        int maxWidth = Constraints.maxWidth(constraints);
        int width = maxWidth == Constraints.INFINITY ? (int) Math.ceil(Layout.getDesiredWidth(source.text, source.paint)) : maxWidth;
        int align = source.style.paragraphStyle.textAlign;
        Layout.Alignment alignment = align == 3 ? Layout.Alignment.ALIGN_CENTER
                : align == 2 || align == 6 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
        this.metrics = new ParagraphMetrics(source.text, source.paint, width, alignment, maxLines, false);
        this.lineCount = metrics.lineCount();
        this.paragraphInfos = new java.util.ArrayList(java.util.Collections.singletonList(new LineInfo(new Paragraph(metrics), 0)));
    }

    public float height() {
        return metrics.height();
    }

    public int lineForOffset(int offset) {
        return metrics.lineForOffset(offset);
    }

    public int d(int offset) {
        return lineForOffset(offset);
    }

    public int lineEnd(int line, boolean visibleEnd) {
        requireLineIndex(line);
        return metrics.lineEnd(line, visibleEnd);
    }

    public void requireLineIndex(int line) {
        if (line < 0 || line >= lineCount) {
            throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + lineCount + ")");
        }
    }

    /** Offset of the character nearest to a packed position (x high, y low). */
    public int g(long position) {
        return metrics.layout.getOffsetForHorizontal(e(PackedOffset.yOf(position)), PackedOffset.xOf(position));
    }

    /** The shown line at a vertical position, the first or last one outside the text. */
    public int e(float y) {
        int line = metrics.layout.getLineForVertical((int) y);
        return Math.max(0, Math.min(line, lineCount - 1));
    }

    /** Draws the text in color (unspecified keeps the paint's color), with its decoration, shadow and draw style. */
    public void paint(DrawCommands canvas, long color, u63 decoration, lk3 shadow, f34 drawStyle) {
        if (color != ColorValue.unspecified) {
            source.paint.setColor(ColorValue.toArgb(color));
        }
        draw(canvas, decoration, shadow, drawStyle);
    }

    /** Draws the text with brush at alpha over the laid-out width and height. */
    public void paint(DrawCommands canvas, PaintBrush brush, float alpha, u63 decoration, lk3 shadow, f34 drawStyle) {
        brush.applyTo(OriginPacker.pack(metrics.layout.getWidth(), height()), new PaintWrapper(source.paint), alpha);
        draw(canvas, decoration, shadow, drawStyle);
    }

    private void draw(DrawCommands canvas, u63 decoration, lk3 shadow, f34 drawStyle) {
        TextPaint paint = source.paint;
        paint.setUnderlineText(decoration.contains(u63.UNDERLINE));
        paint.setStrikeThruText(decoration.contains(u63.LINE_THROUGH));
        if (shadow.equals(lk3.b)) {
            paint.clearShadowLayer();
        } else {
            // A zero blur radius would remove the layer, so the smallest blur stands for none.
            paint.setShadowLayer(Math.max(shadow.blurRadius, Float.MIN_VALUE), PackedOffset.xOf(shadow.offset),
                    PackedOffset.yOf(shadow.offset), ColorValue.toArgb(shadow.color));
        }
        if (drawStyle instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) drawStyle;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        if (canvas instanceof CanvasWrapper) {
            metrics.layout.draw(((CanvasWrapper) canvas).canvas);
        }
    }

    /** Short names of the two paint forms. */
    public static void i(ParagraphLayout paragraph, DrawCommands canvas, long color, u63 decoration, lk3 shadow, f34 drawStyle) {
        paragraph.paint(canvas, color, decoration, shadow, drawStyle);
    }

    public static void j(ParagraphLayout paragraph, DrawCommands canvas, PaintBrush brush, float alpha, u63 decoration, lk3 shadow, f34 drawStyle) {
        paragraph.paint(canvas, brush, alpha, decoration, shadow, drawStyle);
    }

    /** The top of a line. */
    public float f(int line) {
        return metrics.lineTop(line);
    }

    /** The bottom of a line. */
    public float b(int line) {
        return metrics.lineBottom(line);
    }

    /** The paragraphs' infos in order: this layout holds one paragraph, from line 0. */
    public final java.util.ArrayList paragraphInfos;
}
