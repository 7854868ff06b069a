package unnamed;

/** A modifier node's coordinator and layout node, under a second name (NodeUtils). */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static NodeCoordinator findCoordinator(ki0 node, int kind) {
        return NodeUtils.requireCoordinator(node, kind);
    }

    public static LayoutNode requireLayoutNode(ki0 node) {
        return NodeUtils.requireLayoutNode(node);
    }
}
