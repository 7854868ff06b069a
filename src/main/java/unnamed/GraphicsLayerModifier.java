/*
 * Describes a layer transform for a layout node. create makes a Node pointing at this element, and
 * update repoints an existing Node and invalidates its layout tree. The Node's measure places its
 * child in a layer whose block copies scale, alpha, translation and transform origin from the
 * current element. Equality and hashing compare all twelve properties through one value array.
 */
package unnamed;

import java.util.Arrays;

/**
 * Modifier.graphicsLayer with fixed properties: its node places the content in a layer that is
 * scaled about transformOrigin, moved and faded. Shadow, rotation, shape and clip are kept for
 * equality; the layers of this build draw none of them. Elements with equal properties are equal.
 */
public final class GraphicsLayerModifier extends ModifierNodeElement {
    final float scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationZ;
    final long transformOrigin;
    final OutlineShape shape;
    final boolean clip;
    final long ambientShadowColor, spotShadowColor;

    public GraphicsLayerModifier(float scaleX, float scaleY, float alpha, float translationX, float translationY,
            float shadowElevation, float rotationZ, long transformOrigin, OutlineShape shape, boolean clip,
            long ambientShadowColor, long spotShadowColor) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.rotationZ = rotationZ;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
    }

    /**
     * Boxes every property in a fixed order; equals and hashCode both use this array, so a new
     * property must be added here too.
     */
    private Object[] values() {
        return new Object[] {scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationZ,
                transformOrigin, shape, clip, ambientShadowColor, spotShadowColor};
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).element = this;
        // Invalidation is skipped while o is null; layerBlock still reads the new element at the
        // next placement.
        if (((Node) node).o != null) {
            AndroidComposeView.invalidateTree(((Node) node).o.layoutNode);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GraphicsLayerModifier && Arrays.equals(values(), ((GraphicsLayerModifier) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    static final class Node extends ModifierNode implements LayoutModifierNode {
        GraphicsLayerModifier element;

        /**
         * Reads element on each call rather than capturing its values, so after update swaps the
         * element, the next layer pass uses the new properties.
         */
        final Function1 layerBlock = scope -> {
            LayerScope layer = (LayerScope) scope;
            layer.setScaleX(element.scaleX);
            layer.setScaleY(element.scaleY);
            layer.setAlpha(element.alpha);
            layer.setTranslationX(element.translationX);
            layer.setTranslationY(element.translationY);
            layer.setTransformOrigin(element.transformOrigin);
            return Unit.INSTANCE;
        };

        @Override
        public PagedSource measure(MeasureScope scope, Measurable measurable, long constraints) {
            // Measures the child under the incoming constraints and takes its size as the node's
            // own, so the layer transform leaves layout size unchanged.
            nk2 placeable = measurable.measure(constraints);
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), placer -> {
                Placer.placeWithLayerDefault((Placer) placer, placeable, 0, 0, layerBlock, 0);
                return Unit.INSTANCE;
            });
        }
    }
}
