package unnamed;

/**
 * An element whose node only holds a callback of one argument (ComposeUtils' thenChangeCallback,
 * thenEventCallback, thenStateCallback: one subclass each). No caller shows what the callback is
 * told yet, so nothing calls it. Equal elements are of one class and have the same callback.
 */
public abstract class HeldCallbackElement extends ModifierNodeElement {
    public final Function1 callback;

    protected HeldCallbackElement(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.callback = callback;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((HeldCallbackElement) other).callback == callback;
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }

    static final class Node extends ModifierNode {
        Function1 callback;
    }
}
