package unnamed;

/**
 * drawBehind: its node runs onDraw in the draw scope, then draws what it wraps. Canvas is an
 * empty layout of the modifier's size with this element.
 */
public final class DrawBehindElement extends ModifierNodeElement {
    final Function1 onDraw;

    public DrawBehindElement(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        Spacers.spacer(composer, modifier.then(new DrawBehindElement(onDraw)));
    }

    @Override
    public ModifierNode f() {
        Node node = new Node();
        h(node);
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        ((Node) node).onDraw = onDraw;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DrawBehindElement && ((DrawBehindElement) obj).onDraw == onDraw;
    }

    @Override
    public int hashCode() {
        return onDraw.hashCode();
    }

    static final class Node extends ModifierNode implements DrawModifierNode {
        Function1 onDraw;

        @Override
        public void draw(ContentDrawingScope scope) {
            onDraw.invoke(scope);
            scope.drawContent();
        }
    }
}
