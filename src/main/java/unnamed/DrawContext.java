/*
 * Draws rectangles, rounded rectangles, circles, arcs, lines, paths and images onto the canvas
 * held by settings, placing shapes by packed top-left and size offsets. Each draw first gets a
 * paint: selectPaint picks the fill or the stroke paint by style, colorPaint or obtainPaint sets
 * its shader, colour and alpha, and finish applies colour filter, blend mode and filter quality.
 * Both paints are created lazily and reused across calls, so each call resets the attributes it
 * relies on. Density, font scale and layout direction come from settings, the size from state.
 */
package unnamed;

import android.graphics.Paint;

/**
 * Draws on the canvas of its settings, within their size, with one reused fill paint and one
 * reused stroke paint. h is the short name of settings; canvasHolder and i of state.
 */
public final class DrawContext implements DrawScope {
    public final DrawSettings settings = new DrawSettings();
    public final DrawSettings h = settings;
    public final DrawState state = new DrawState(this);
    public final DrawState canvasHolder = state;
    public final DrawState i = state;
    private PaintWrapper fillPaint;
    private PaintWrapper strokePaint;

    @Override
    public float getDensity() {
        return settings.density.b();
    }

    @Override
    public float getFontScale() {
        return settings.density.m();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return settings.layoutDirection;
    }

    public long getSize() {
        return state.getSize();
    }

    public long d() {
        return getSize();
    }

    public long getCenter() {
        // Halves each packed axis: a size of 200 by 100 gives a centre of (100, 50).
        long size = getSize();
        return OriginPacker.pack(PackedOffset.xOf(size) / 2.0f, PackedOffset.yOf(size) / 2.0f);
    }

    public DrawState getDrawState() {
        return state;
    }

    private PaintWrapper selectPaint(f34 style) {
        // Any style that is not a StrokeStyle gets the fill paint, whose style is set only when it
        // is created.
        if (!(style instanceof StrokeStyle)) {
            if (fillPaint == null) {
                fillPaint = new PaintWrapper(new Paint(7));
                fillPaint.nativePaint.setStyle(Paint.Style.FILL);
            }
            return fillPaint;
        }
        StrokeStyle stroke = (StrokeStyle) style;
        if (strokePaint == null) {
            strokePaint = new PaintWrapper(new Paint(7));
            strokePaint.nativePaint.setStyle(Paint.Style.STROKE);
        }
        // Width, miter, cap and join are written on every call because the shared stroke paint may
        // still hold another stroke's values.
        Paint paint = strokePaint.nativePaint;
        paint.setStrokeWidth(stroke.width);
        paint.setStrokeMiter(stroke.miter);
        // cap and join index the Paint enums in declaration order; a value outside them throws
        // ArrayIndexOutOfBoundsException.
        paint.setStrokeCap(Paint.Cap.values()[stroke.cap]);
        paint.setStrokeJoin(Paint.Join.values()[stroke.join]);
        return strokePaint;
    }

    private static void finish(PaintWrapper paint, ColorFilter colorFilter, int blendMode, int filterQuality) {
        // The colour filter and blend mode are set only when they differ from what the paint
        // holds; the filter quality is set every time.
        if (!ObjectUtils.equalsNullSafe(paint.colorFilter, colorFilter)) {
            paint.setColorFilter(colorFilter);
        }
        if (paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode);
        }
        paint.setFilterQuality(filterQuality);
    }

    /** The paint for style set up with brush (or none, then only alpha) and the other attributes. */
    public PaintWrapper obtainPaint(PaintBrush brush, f34 style, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
        PaintWrapper paint = selectPaint(style);
        if (brush != null) {
            brush.applyTo(getSize(), paint, alpha);
        } else {
            // With no brush, the shader left by an earlier brush is cleared and the colour becomes
            // black at the given alpha.
            paint.nativePaint.setShader(null);
            paint.setColor(ColorValue.black);
            paint.setAlpha(alpha);
        }
        finish(paint, colorFilter, blendMode, filterQuality);
        return paint;
    }

    private PaintWrapper colorPaint(long color, f34 style, float alpha, int blendMode) {
        PaintWrapper paint = selectPaint(style);
        paint.nativePaint.setShader(null);
        // An alpha of 1 keeps the colour as it is; otherwise the colour's own alpha is multiplied,
        // so 0.8 with an alpha of 0.5 gives 0.4.
        paint.setColor(alpha == 1.0f ? color : ColorValue.withAlpha(ColorValue.alpha(color) * alpha, color));
        // Colour draws always pass no colour filter and filter quality 1.
        finish(paint, null, blendMode, 1);
        return paint;
    }

    public void drawColorRect(long color, long topLeft, long size, float alpha, f34 style, int blendMode) {
        float left = PackedOffset.xOf(topLeft);
        float top = PackedOffset.yOf(topLeft);
        // Right and bottom are left plus width and top plus height: topLeft (10, 20) with size
        // (30, 40) gives the rectangle 10, 20, 40, 60.
        settings.canvas.drawRect(left, top, left + PackedOffset.xOf(size), top + PackedOffset.yOf(size),
                colorPaint(color, style, alpha, blendMode));
    }

    public void drawBrushRect(PaintBrush brush, long topLeft, long size, float alpha, f34 style) {
        float left = PackedOffset.xOf(topLeft);
        float top = PackedOffset.yOf(topLeft);
        settings.canvas.drawRect(left, top, left + PackedOffset.xOf(size), top + PackedOffset.yOf(size),
                obtainPaint(brush, style, alpha, null, 3, 1));
    }

    public void drawBrushRoundRect(PaintBrush brush, long topLeft, long size, long cornerRadius, float alpha, f34 style) {
        float left = PackedOffset.xOf(topLeft);
        float top = PackedOffset.yOf(topLeft);
        settings.canvas.drawRoundRect(left, top, left + PackedOffset.xOf(size), top + PackedOffset.yOf(size),
                PackedOffset.xOf(cornerRadius), PackedOffset.yOf(cornerRadius), obtainPaint(brush, style, alpha, null, 3, 1));
    }

    public void drawCircle(long color, float radius, long center, f34 style) {
        // Circles drawn with a colour are always fully opaque apart from the colour's own alpha,
        // with blend mode 3.
        settings.canvas.drawCircle(radius, center, colorPaint(color, style, 1.0f, 3));
    }

    public void drawFilledCircle(PaintBrush brush, float radius, long center, f34 style) {
        settings.canvas.drawCircle(radius, center, obtainPaint(brush, style, 1.0f, null, 3, 1));
    }

    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, f34 style) {
        float left = PackedOffset.xOf(topLeft);
        float top = PackedOffset.yOf(topLeft);
        settings.canvas.drawArc(left, top, left + PackedOffset.xOf(size), top + PackedOffset.yOf(size), startAngle,
                sweepAngle, colorPaint(color, style, 1.0f, 3));
    }

    /** A line is always stroked, with strokeWidth and cap. */
    public void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        // A new stroke style with miter 4 and join 0 is built for each line, so the style argument
        // of other draws plays no part here.
        settings.canvas.drawLine(start, end, colorPaint(color, new StrokeStyle(strokeWidth, 4.0f, cap, 0, 0), 1.0f, 3));
    }

    public void drawColorPath(PathWrapper path, long color, f34 style) {
        settings.canvas.drawPath(path, colorPaint(color, style, 1.0f, 3));
    }

    public void drawBrushPath(PathWrapper path, PaintBrush brush, float alpha, f34 style, int blendMode) {
        settings.canvas.drawPath(path, obtainPaint(brush, style, alpha, null, blendMode, 1));
    }

    public void drawImage(BitmapImage image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality) {
        // Images always take the fill paint with no brush, so only alpha, colour filter and filter
        // quality shape how they are drawn.
        settings.canvas.drawImage(image, srcOffset, srcSize, dstSize, obtainPaint(null, f34.FILL, alpha, colorFilter, 3, filterQuality));
    }
}
