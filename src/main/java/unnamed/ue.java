package unnamed;

/**
 * Visitor of a drag-and-drop node's descendants (traverseDescendants), one body per kind; found
 * keeps the match. Kind 1 (nn0: the descendant target under the event's position) is not
 * reached: no file builds an nn0.
 */
public final class ue implements Function1 {
    public final ObjectRef found;
    public final Object node;
    public final bb event;
    public final int kind;

    public ue(ObjectRef found, Object node, bb event, int kind) {
        this.found = found;
        this.node = node;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object visited) {
        throw new UnsupportedOperationException("ue kind " + kind);
    }
}
