package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Objects;

/**
 * Pointer-input element: its node runs handler on the node's pointer events. Elements with equal
 * keys and handler are the same; a change of either gives the node the new handler.
 */
public final class qg3 extends ModifierNodeElement {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    /** mask bit 2 (key2 given as default) is the only default this form has. */
    public qg3(Object key1, Object key2, PointerInputEventHandler handler, int mask) {
        this.key1 = key1;
        this.key2 = (mask & 2) != 0 ? null : key2;
        this.handler = handler;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.handler = handler;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        if (((Node) node).handler != handler) {
            ((Node) node).resetPointerInputHandler();
        }
        ((Node) node).handler = handler;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qg3 && Objects.equals(key1, ((qg3) other).key1)
                && Objects.equals(key2, ((qg3) other).key2) && handler == ((qg3) other).handler;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(key1) * 31 + Objects.hashCode(key2)) * 31 + handler.hashCode();
    }

    /** Node of a pointer-input element: the handler its pointer events go to. */
    public static final class Node extends PointerInputNode {
        public Node() {
        }

        /** A node made directly (delegated to), with keys that no element compares. */
        public Node(Object key1, Object key2, PointerInputEventHandler handler) {
            this.handler = handler;
        }
    }
}
