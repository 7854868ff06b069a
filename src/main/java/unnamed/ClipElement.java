/*
 * Clips content to a shape. clip chains a ClipElement, whose f makes a Node and calls h to copy
 * the shape into it; equality and hash go by the shape alone. At draw time the node builds the
 * shape's outline for the current size and layout direction, then clips the canvas to it.
 */
package unnamed;

/** Modifier.clip(shape): the content below is drawn only inside the shape's outline. */
public final class ClipElement extends ModifierNodeElement {
    public final OutlineShape shape;

    public ClipElement(OutlineShape shape) {
        this.shape = shape;
    }

    public static Modifier clip(Modifier modifier, OutlineShape shape) {
        return modifier.then(new ClipElement(shape));
    }

    @Override
    public ModifierNode f() {
        Node node = new Node();
        h(node);
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        ((Node) node).shape = shape;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ClipElement && java.util.Objects.equals(shape, ((ClipElement) obj).shape);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(shape);
    }

    static final class Node extends ModifierNode implements DrawModifierNode {
        OutlineShape shape;

        @Override
        public void draw(ContentDrawingScope scope) {
            DrawCommands canvas = scope.getDrawState().getCanvas();
            ib0 outline = shape.createOutline(scope.getSize(), scope.getLayoutDirection(), scope);
            // Saved here and restored after drawContent, so the clip covers only this content and
            // not later drawing.
            canvas.save();
            // Rectangle outlines clip by their rect; any other outline is made into a path.
            if (outline instanceof ImageBrush) {
                FloatRect r = ((ImageBrush) outline).rect;
                canvas.clipRect(r.left, r.top, r.right, r.bottom, 1);
            } else {
                PathWrapper path = PathWrapper.ofOutline(outline);
                // clipPath is the canvas's clip-to-path.
                canvas.clipPath(path);
            }
            scope.drawContent();
            canvas.restore();
        }
    }
}
