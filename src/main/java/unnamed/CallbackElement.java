package unnamed;

/**
 * onSizeChanged element: its node calls callback with the size (PackedSize) each time the
 * measured size differs from the last one reported. Equal elements have the same callback.
 */
public final class CallbackElement extends ModifierNodeElement {
    public final Function1 callback;

    public CallbackElement(Function1 callback) {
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
        return other instanceof CallbackElement && ((CallbackElement) other).callback == callback;
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }

    static final class Node extends ModifierNode implements v02 {
        Function1 callback;
        private long last = Long.MIN_VALUE;

        Node(Function1 callback) {
            this.callback = callback;
        }

        @Override
        public void c(long size) {
            if (size != last) {
                last = size;
                callback.invoke(new PackedSize(size));
            }
        }
    }
}
