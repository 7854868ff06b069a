package unnamed;

/** Draw scope of a draw modifier, which can draw the content below it. */
public interface ContentDrawingScope extends DrawScope {
    void drawContent();

    /**
     * Draws node into canvas within size as coordinator's draw node (layer its graphics layer).
     * Only the owner's shared scope (the first commit's DelegatingDrawNode) draws nodes this way;
     * a coordinator's own scope draws through its coordinator.
     */
    default void drawWithNode(DrawCommands canvas, long size, NodeCoordinator coordinator, DrawModifierNode node, LayerHandle layer) {
        throw new UnsupportedOperationException("a coordinator's draw scope draws through its coordinator");
    }
}
