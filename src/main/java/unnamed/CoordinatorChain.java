package unnamed;

import java.util.ArrayList;

/**
 * The modifier nodes of a layout node, outermost first (NodeChain): f and head are the head node
 * (null for no modifier), outerCoordinator the coordinator that measures the node, d the innermost
 * one (which measures the children) and tail its node.
 */
public final class CoordinatorChain extends ArrayList<ModifierNode> {
    public ModifierNode f;
    public ModifierNode head;
    public NodeCoordinator outerCoordinator;
    public NodeCoordinator d;
    public ModifierNode tail;
}
