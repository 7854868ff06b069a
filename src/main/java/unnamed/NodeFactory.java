package unnamed;

/** Constructor of layout nodes that the composer calls in createNode. */
public final class NodeFactory implements Function0 {
    public static final NodeFactory INSTANCE = new NodeFactory();

    private NodeFactory() {
    }

    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}
