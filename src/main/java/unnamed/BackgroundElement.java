/*
 * Describes a background as a color plus a shape: f makes a draw node and h copies both values
 * into it, which also updates an existing node, while equals and hashCode compare the same pair.
 * The node fills the shape's outline and then draws the content over it.
 */
package unnamed;

/** Modifier.background(color, shape): fills the shape's outline in the color below the content. */
public final class BackgroundElement extends ModifierNodeElement {
    /** Color.Unspecified: nothing is drawn. */
    static final long UNSPECIFIED = 16L;

    public final long color;
    public final OutlineShape shape;

    public BackgroundElement(long color, OutlineShape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public ModifierNode f() {
        Node node = new Node();
        h(node);
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        ((Node) node).color = color;
        ((Node) node).shape = shape;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BackgroundElement && color == ((BackgroundElement) obj).color
                && java.util.Objects.equals(shape, ((BackgroundElement) obj).shape);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + java.util.Objects.hashCode(shape);
    }

    static final class Node extends ModifierNode implements DrawModifierNode {
        long color;
        OutlineShape shape;

        @Override
        public void draw(ContentDrawingScope scope) {
            // With an unspecified color nothing is filled, but the content is still drawn below.
            if (color != UNSPECIFIED) {
                ib0 outline = shape.createOutline(scope.getSize(), scope.getLayoutDirection(), scope);
                // A rectangular outline is drawn as a rect from its top-left corner and size, so
                // left 10, top 20, right 110, bottom 70 gives origin (10, 20) and size (100, 50);
                // any other outline is drawn through a path.
                if (outline instanceof ImageBrush) {
                    FloatRect r = ((ImageBrush) outline).rect;
                    scope.drawColorRect(color, OriginPacker.pack(r.left, r.top),
                            OriginPacker.pack(r.right - r.left, r.bottom - r.top), 1.0f, f34.FILL, 3);
                } else {
                    PathWrapper path = PathWrapper.ofOutline(outline);
                    scope.drawColorPath(path, color, f34.FILL);
                }
            }
            scope.drawContent();
        }
    }
}
