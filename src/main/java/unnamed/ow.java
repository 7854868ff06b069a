package unnamed;

/**
 * Bring-into-view responder node: M0 is the rect a child (at childCoordinates) asks for, in this
 * node's coordinates.
 */
public final class ow extends ModifierNode {
    /** The scroll container node that handles the request. */
    public pc0 v;
    /** The provider's rect moved by the child's position in node's layout; null when there is none. */
    public static FloatRect M0(ow node, NodeCoordinator childCoordinates, r8 boundsProvider) {
        FloatRect rect = (FloatRect) boundsProvider.invoke();
        NodeCoordinator coordinates = node.o;
        if (rect == null || coordinates == null || !coordinates.v() || !childCoordinates.v()) {
            return null;
        }
        return rect.translate(coordinates.localPositionOf(childCoordinates, 0L));
    }
}
