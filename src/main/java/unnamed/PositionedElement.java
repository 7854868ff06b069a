package unnamed;

/**
 * onGloballyPositioned element: its node calls callback with its coordinates (dn1) each time it
 * is placed. Equal elements have the same callback.
 */
public final class PositionedElement extends ModifierNodeElement {
    public final Function1 callback;

    public PositionedElement(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public ModifierNode create() {
        return new Node(callback);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PositionedElement && ((PositionedElement) other).callback == callback;
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }

    static final class Node extends ModifierNode implements PointerListener {
        Function1 callback;

        Node(Function1 callback) {
            this.callback = callback;
        }

        @Override
        public void onUpdate(dn1 coordinates) {
            callback.invoke(coordinates);
        }
    }
}
