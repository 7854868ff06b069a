package unnamed;

/**
 * Draws the content, then a rounded-rect border. A solid border fills the whole rounded rect; when
 * the corner radius is below half the stroke, the filled rounded rect is clipped to its ring;
 * otherwise the inset rect is stroked with radii shrunk by half the stroke.
 */
public final class jv implements Function1 {
    public final boolean solid;
    public final PaintBrush brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long size;
    public final StrokeStyle stroke;

    public jv(boolean solid, PaintBrush brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft,
            long size, StrokeStyle stroke) {
        this.solid = solid;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.size = size;
        this.stroke = stroke;
    }

    @Override
    public Object invoke(Object scope) {
        ContentDrawingScope drawScope = (ContentDrawingScope) scope;
        drawScope.drawContent();
        long full = drawScope.getSize();
        if (solid) {
            drawScope.drawBrushRoundRect(brush, 0L, full, cornerRadius, 1.0f, f34.FILL);
        } else if (PackedOffset.xOf(cornerRadius) < halfStroke) {
            DrawCommands canvas = drawScope.getDrawState().getCanvas();
            canvas.save();
            try {
                canvas.clipRect(strokeWidth, strokeWidth, PackedOffset.xOf(full) - strokeWidth,
                        PackedOffset.yOf(full) - strokeWidth, 0);
                drawScope.drawBrushRoundRect(brush, 0L, full, cornerRadius, 1.0f, f34.FILL);
            } finally {
                canvas.restore();
            }
        } else {
            drawScope.drawBrushRoundRect(brush, topLeft, size, RoundedBox.shrinkRadius(halfStroke, cornerRadius), 1.0f, stroke);
        }
        return Unit.INSTANCE;
    }
}
