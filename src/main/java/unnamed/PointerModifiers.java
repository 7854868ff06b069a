/*
 * Chains an element whose draw node passes each content draw scope to onDraw. The element makes
 * the node and sets its onDraw through h.
 */
package unnamed;

/** drawWithContent: onDraw runs in the content draw scope and draws the content itself (drawContent) where it wants. */
public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static Modifier pointerHandler(Modifier modifier, Function1 onDraw) {
        return modifier.then(new Element(onDraw));
    }

    static final class Element extends ModifierNodeElement {
        final Function1 onDraw;

        Element(Function1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public ModifierNode f() {
            // f builds a fresh node and fills it through h, the same step that sets onDraw on an
            // existing node.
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
            // Equality compares onDraw by identity, in line with hashCode, so two distinct lambdas
            // that do the same thing still count as different elements.
            return obj instanceof Element && ((Element) obj).onDraw == onDraw;
        }

        @Override
        public int hashCode() {
            return onDraw.hashCode();
        }
    }

    static final class Node extends ModifierNode implements DrawModifierNode {
        Function1 onDraw;

        @Override
        public void draw(ContentDrawingScope scope) {
            onDraw.invoke(scope);
        }
    }
}
