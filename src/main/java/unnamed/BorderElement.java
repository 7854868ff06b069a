/*
 * Draws a border for a modifier chain. border() appends a BorderElement, f builds its Node and
 * fills it through h, and the Node's draw reads width, color and shape back from the element it
 * holds. Drawing paints the content first, then strokes the shape's outline, sized and shifted so
 * the stroke stays within the bounds.
 */
package unnamed;

import android.graphics.Path;

/**
 * Modifier.border(width, color, shape): strokes the shape's outline, inset by half the stroke so
 * the line stays inside the bounds, over the content.
 */
public final class BorderElement extends ModifierNodeElement {
    public final float width;
    public final long color;
    public final OutlineShape shape;

    public BorderElement(float width, long color, OutlineShape shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }

    public static Modifier border(Modifier modifier, float width, long color, OutlineShape shape) {
        return modifier.then(new BorderElement(width, color, shape));
    }

    @Override
    public ModifierNode f() {
        Node node = new Node();
        h(node);
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashCode both cover width, color and shape, so two elements built from the
        // same three values compare equal.
        return obj instanceof BorderElement && width == ((BorderElement) obj).width && color == ((BorderElement) obj).color
                && java.util.Objects.equals(shape, ((BorderElement) obj).shape);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(width) * 31 + Long.hashCode(color)) * 31 + java.util.Objects.hashCode(shape);
    }

    static final class Node extends ModifierNode implements DrawModifierNode {
        BorderElement element;

        @Override
        public void draw(ContentDrawingScope scope) {
            scope.drawContent();
            long size = scope.getSize();
            // The stroke is capped at half the smaller side. A width of 4 at density 2 is 8 px,
            // but on a 100x10 box min(8, 10/2) gives 5, so opposite strokes meet rather than cross
            // the middle.
            float stroke = Math.min(scope.toPx(element.width), Math.min(PackedOffset.xOf(size), PackedOffset.yOf(size)) / 2.0f);
            if (stroke <= 0.0f) {
                return;
            }
            // The outline is made for a size one stroke smaller, then moved by half a stroke. With
            // a 100x40 box and stroke 8 it is 92x32 at (4,4), so the stroke centred on it spans 0
            // to 100 and 0 to 40.
            long inner = OriginPacker.pack(PackedOffset.xOf(size) - stroke, PackedOffset.yOf(size) - stroke);
            ib0 outline = element.shape.createOutline(inner, scope.getLayoutDirection(), scope);
            PathWrapper path;
            if (outline instanceof ImageBrush) {
                FloatRect r = ((ImageBrush) outline).rect;
                path = new PathWrapper();
                path.path.addRect(r.left, r.top, r.right, r.bottom, Path.Direction.CW);
            } else if (outline instanceof tf2) {
                // A copy: the shape's own path must not be offset.
                path = new PathWrapper(new Path(((tf2) outline).o.path));
            } else {
                path = PathWrapper.ofOutline(outline);
            }
            path.path.offset(stroke / 2.0f, stroke / 2.0f);
            scope.drawColorPath(path, element.color, new StrokeStyle(stroke, 0.0f, 0, 0, 14));
        }
    }
}
