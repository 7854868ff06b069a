/*
 * graphicsLayer appends an element carrying the block, and the element copies that block into a
 * Node on create and update. The Node measures the wrapped content with the incoming constraints,
 * takes the same size, and places it at the origin inside a layer that the block configures.
 */
package unnamed;

/** Modifier.graphicsLayer(block): the content is placed in a layer that the block sets up (scale, alpha...). */
public final class LayerModifiers {
    private LayerModifiers() {
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return modifier.then(new BlockLayerElement(block));
    }

    /** Elements with the same block are equal; a new block replaces the node's and lays it out again. */
    static final class BlockLayerElement extends ModifierNodeElement {
        final Function1 block;

        BlockLayerElement(Function1 block) {
            this.block = block;
        }

        @Override
        public ModifierNode create() {
            Node node = new Node();
            node.block = block;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((Node) node).block = block;
            // o is set only once LayoutNode chains the node, so until then there is no layout node
            // to lay out again.
            if (((Node) node).o != null) {
                AndroidComposeView.invalidateTree(((Node) node).o.layoutNode);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BlockLayerElement && ((BlockLayerElement) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }

    static final class Node extends ModifierNode implements LayoutModifierNode {
        Function1 block;

        @Override
        public PagedSource measure(MeasureScope scope, Measurable measurable, long constraints) {
            nk2 placeable = measurable.measure(constraints);
            // Read once here, so placement uses the block that this measure saw.
            Function1 layerBlock = block;
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), placer -> {
                Placer.placeWithLayerDefault((Placer) placer, placeable, 0, 0, layerBlock, 0);
                return Unit.INSTANCE;
            });
        }
    }
}
