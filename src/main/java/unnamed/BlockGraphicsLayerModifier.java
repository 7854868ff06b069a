/*
 * A modifier node that measures its child at the given constraints and reports the child's own
 * width and height. At draw time it runs the stored block against a layer scope to decide whether
 * and how a layer is drawn. When the coordinator has no cached layer, draw resets the one static
 * scope held in Pairs, fills in density and size, and invokes the block inside the current
 * snapshot. Otherwise it reads the coordinator's cached results. When the resulting scope reports
 * no layer, nothing is drawn.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends ModifierNode implements LayoutModifierNode, DrawModifierNode {
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 block) {
        this.block = block;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final PagedSource measure(MeasureScope scope, Measurable measurable, long constraints) {
        nk2 placeable = measurable.measure(constraints);
        int measuredWidth = placeable.width;
        int measuredHeight = placeable.height;
        // The placement step receives the measured placeable and this node, and the layout keeps
        // the child's size unchanged.
        PlacementBlock block = new PlacementBlock(placeable, this, 6);
        return scope.layout(measuredWidth, measuredHeight, EmptyHolder.EMPTY, block);
    }

    @Override
    public final boolean usesLayoutCache() {
        return false;
    }

    @Override
    public final void draw(ContentDrawingScope drawScope) {
        NodeCoordinator node = ComposeUtils2.findCoordinator(this, 2);
        LayerScope graphicsLayerScope;
        boolean hadLayerScope;
        // Without a cached layer, the block has to run now to produce the layer settings for this
        // frame.
        if (!node.isLayerCached) {
            // Reuse the shared scope, resetting it before running the block.
            LayerScope scope = Pairs.sharedScope;
            if (scope == null) {
                Pairs.sharedScope = scope = new LayerScope();
            } else {
                scope.reset();
            }
            scope.densityScope = node.owner.density;
            // Size comes from the coordinator's current size, so the block sees the size from the
            // latest measurement.
            scope.size = UtilityHelpers.swapFloatPairs(node.size);
            SnapshotBase snapshot = SnapshotKernel.current();
            // The read observer is captured before entering so that restoreSnapshot can put back
            // both the previous snapshot and the observer, even when the block throws.
            Function1 readObserver = snapshot != null ? snapshot.observer() : null;
            SnapshotBase previous = SnapshotKernel.enterSnapshot(snapshot);
            try {
                this.block.invoke(scope);
            } finally {
                SnapshotKernel.restoreSnapshot(snapshot, previous, readObserver);
            }
            hadLayerScope = scope.hasLayerScope;
            graphicsLayerScope = scope.layerScope;
        } else {
            hadLayerScope = node.cachedHasLayerScope;
            graphicsLayerScope = node.cachedLayerScope;
        }
        // With no layer scope from either the block or the cache, the method returns without
        // calling DrawHelper.draw.
        if (!hadLayerScope) {
            return;
        }
        DrawHelper.draw(drawScope, graphicsLayerScope);
    }

    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
