package unnamed;

import java.util.ArrayList;

/** Helpers of the modifier-node walks (ComposeUtils' focus search): a node's layout node, owner and children. */
public final class NodeKit {
    private NodeKit() {
    }

    /** The layout node whose modifier chain holds node. */
    public static LayoutNode requireLayoutNode(ModifierNode node) {
        return NodeUtils.requireLayoutNode(node);
    }

    /** The owner (view) of node's layout node; an unattached tree is an error. */
    public static cg2 requireOwner(ModifierNode node) {
        return OwnerLookup.requireOwner(requireLayoutNode(node));
    }

    /**
     * Pushes the first node of each child layout node of node's layout node onto stack, last child
     * first, so that popping visits the children in order. A child without modifiers gives its tail node.
     */
    public static void addChildrenOf(ItemVector stack, ModifierNode node) {
        ArrayList<LayoutNode> children = requireLayoutNode(node).children;
        for (int i = children.size() - 1; i >= 0; i--) {
            CoordinatorChain chain = children.get(i).nodes;
            stack.add(chain.head != null ? chain.head : chain.tail);
        }
    }

    /** Removes and returns the last node of stack; null when stack is null or empty. */
    public static ModifierNode popOrNull(ItemVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }
}
