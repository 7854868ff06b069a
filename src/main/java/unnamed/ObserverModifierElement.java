/*
 * Modifier element carrying a Function1 block for a BlockGraphicsLayerModifier node. create builds
 * a node holding the block. update swaps a new block into an existing node and, if the node is
 * attached, pushes the block to the layer coordinator found for it. Equality compares the block by
 * identity, so a new block instance makes the element unequal and leads to update.
 */
package unnamed;

final class ObserverModifierElement extends ModifierNodeElement {
    public final Function1 handler;

    public ObserverModifierElement(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObserverModifierElement)) {
            return false;
        }
        return this.handler == ((ObserverModifierElement) other).handler;
    }

    @Override
    public final ModifierNode create() {
        return new BlockGraphicsLayerModifier(handler);
    }

    @Override
    public final void update(ModifierNode elementNode) {
        BlockGraphicsLayerModifier layerBlockNode = (BlockGraphicsLayerModifier) elementNode;
        Function1 block = layerBlockNode.block = this.handler;
        if (layerBlockNode.nodeRef.isAttached) {
            NodeCoordinator coordinator = ComposeUtils2.findCoordinator(layerBlockNode, 2).layerCoordinator;
            if (coordinator != null) {
                coordinator.updateLayerBlock(block, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
