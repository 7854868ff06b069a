package unnamed;

/** Steps through markdown siblings: gives the node after the given one (kinds 25 and 26), or null. */
public final class NodeFunction implements Function1 {
    public final int kind;

    public NodeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        return ((Node) node).next;
    }
}
