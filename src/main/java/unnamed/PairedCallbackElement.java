package unnamed;

/**
 * Key input modifier (onKeyEvent / onPreviewKeyEvent): its node holds the handler for key events
 * (onKeyEvent) and the one that sees them first (onPreKeyEvent); either may be null.
 */
public final class PairedCallbackElement extends ModifierNodeElement {
    public final Function1 onKeyEvent;
    public final Function1 onPreKeyEvent;

    public PairedCallbackElement(Function1 onKeyEvent, Function1 onPreKeyEvent) {
        this.onKeyEvent = onKeyEvent;
        this.onPreKeyEvent = onPreKeyEvent;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).onKeyEvent = onKeyEvent;
        ((Node) node).onPreKeyEvent = onPreKeyEvent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairedCallbackElement && ((PairedCallbackElement) other).onKeyEvent == onKeyEvent
                && ((PairedCallbackElement) other).onPreKeyEvent == onPreKeyEvent;
    }

    @Override
    public int hashCode() {
        return 31 * System.identityHashCode(onKeyEvent) + System.identityHashCode(onPreKeyEvent);
    }

    static final class Node extends ModifierNode {
        Function1 onKeyEvent;
        Function1 onPreKeyEvent;
    }
}
