/*
 * A draw block that paints the content, then draws the image held in imageHolder with its corner
 * at the top-left of bounds, at size, full alpha and colorFilter. The holder is read at draw time,
 * so the image stored last is drawn.
 */
package unnamed;

/** Draws the content, then the border image of imageHolder at the bounds' corner, tinted by colorFilter. */
public final class kv implements Function1 {
    public final FloatRect bounds;
    public final ObjectRef imageHolder;
    public final long size;
    public final ColorFilter colorFilter;

    public kv(FloatRect bounds, ObjectRef imageHolder, long size, ColorFilter colorFilter) {
        this.bounds = bounds;
        this.imageHolder = imageHolder;
        this.size = size;
        this.colorFilter = colorFilter;
    }

    @Override
    public Object invoke(Object scope) {
        ContentDrawingScope drawScope = (ContentDrawingScope) scope;
        drawScope.drawContent();
        DrawState state = drawScope.getDrawState();
        state.translate(bounds.left, bounds.top);
        // The finally block shifts the canvas back even if drawing throws, so later drawing is not
        // left offset by bounds.
        try {
            drawScope.drawImage((BitmapImage) imageHolder.value, 0L, size, size, 1.0f, colorFilter, 1);
        } finally {
            state.translate(-bounds.left, -bounds.top);
        }
        return Unit.INSTANCE;
    }
}
