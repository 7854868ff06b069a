package unnamed;

/** Draws a draw node's content through a graphics layer (BlockGraphicsLayerModifier). */
public final class DrawHelper {
    private DrawHelper() {
    }

    /** The content, scaled, moved and faded as layer says, within the scope's size. */
    public static void draw(ContentDrawingScope scope, LayerScope layer) {
        long size = scope.getSize();
        DrawCommands canvas = scope.getDrawState().getCanvas();
        int saves = NodeCoordinator.applyLayer(canvas, layer, PackedOffset.xOf(size), PackedOffset.yOf(size));
        scope.drawContent();
        for (int i = 0; i < saves; i++) {
            canvas.restore();
        }
    }
}
