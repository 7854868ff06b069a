/*
 * A draw block that paints the content, then a rectangle at topLeft of the given size, using brush
 * at full alpha in style.
 */
package unnamed;

/** Draws the content, then a border rect with brush in style. */
public final class iv implements Function1 {
    public final PaintBrush brush;
    public final long topLeft;
    public final long size;
    public final f34 style;

    public iv(PaintBrush brush, long topLeft, long size, f34 style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope) {
        ContentDrawingScope drawScope = (ContentDrawingScope) scope;
        // The content is drawn first so that the rectangle lands on top of it.
        drawScope.drawContent();
        drawScope.drawBrushRect(brush, topLeft, size, 1.0f, style);
        return Unit.INSTANCE;
    }
}
