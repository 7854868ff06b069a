package unnamed;

/** Short name: EMPTY_BOUNDS is the empty rect at the origin. */
public final class Geometry {
    private Geometry() {
    }

    public static final FloatRect EMPTY_BOUNDS = FloatRect.EMPTY;

    /** The part of coordinates' bounds that lies within the root's bounds (visibleBounds), in coordinates' own space. */
    public static FloatRect toProjected(dn1 coordinates) {
        NodeCoordinator node = (NodeCoordinator) coordinates;
        LayoutNode root = node.layoutNode;
        while (root.parent != null) {
            root = root.parent;
        }
        NodeCoordinator rootCoordinator = root.nodes.outerCoordinator;
        FloatRect visible = new FloatRect(0.0f, 0.0f, rootCoordinator.width, rootCoordinator.height).mapRect(rootCoordinator.I(node, true));
        long topLeft = node.q(rootCoordinator, FloatPairs.packFloatPair(visible.left, visible.top));
        long bottomRight = node.q(rootCoordinator, FloatPairs.packFloatPair(visible.right, visible.bottom));
        return new FloatRect(PackedOffset.xOf(topLeft), PackedOffset.yOf(topLeft), PackedOffset.xOf(bottomRight), PackedOffset.yOf(bottomRight));
    }
}
