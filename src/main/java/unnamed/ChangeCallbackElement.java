package unnamed;

/**
 * ComposeUtils.thenChangeCallback: an element whose node holds a callback of one argument, to be told of a change of its node. Equal elements have the same callback.
 * No caller shows what the callback is told yet, so nothing calls it.
 */
public final class ChangeCallbackElement extends ModifierNodeElement {
    public final Function1 callback;

    public ChangeCallbackElement(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public ModifierNode f() {
        Node node = new Node();
        node.callback = callback;
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        ((Node) node).callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChangeCallbackElement && ((ChangeCallbackElement) other).callback == callback;
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }

    static final class Node extends ModifierNode {
        Function1 callback;
    }
}
