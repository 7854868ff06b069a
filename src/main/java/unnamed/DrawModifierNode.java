package unnamed;

/** Modifier node that draws, calling drawContent of the scope to draw what it wraps. */
public interface DrawModifierNode {
    void draw(ContentDrawingScope scope);
}
