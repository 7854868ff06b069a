package unnamed;

/** Node of a vector image tree, drawn into a draw scope. */
public abstract class VectorNode {
    public abstract void draw(DrawScope drawScope);

    public final void handle(DrawScope drawScope) {
        draw(drawScope);
    }
}
