package unnamed;

/** Draw scope of a draw modifier, which can draw the content below it. */
public interface ContentDrawingScope extends DrawScope {
    void drawContent();
}
