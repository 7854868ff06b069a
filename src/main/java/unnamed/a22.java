/*
 * Enlarges a layout to at least 48dp in each direction and centres its content inside; b is the
 * single shared element.
 */
package unnamed;

/**
 * Modifier.minimumInteractiveComponentSize (the element b): the node is at least 48dp each way,
 * its content centred in it.
 */
public final class a22 extends ModifierNodeElement {
    public static final a22 b = new a22();

    private a22() {
    }

    @Override
    public ModifierNode create() {
        return new Node();
    }

    /**
     * The element carries no settings, so a node is left as it was created.
     */
    @Override
    public void update(ModifierNode node) {
    }

    static final class Node extends ModifierNode implements LayoutModifierNode {
        @Override
        public PagedSource measure(MeasureScope scope, Measurable measurable, long constraints) {
            nk2 placeable = measurable.measure(constraints);
            int min = scope.roundToPx(48.0f);
            int width = Math.max(placeable.width, min);
            int height = Math.max(placeable.height, min);
            // Example at density 1: content of 30 by 60 px becomes 48 by 60 and is placed at x 9,
            // y 0.
            return scope.layout(width, height, java.util.Collections.emptyMap(), placer -> {
                ((Placer) placer).placeRelative(placeable, Math.round((width - placeable.width) / 2.0f),
                        Math.round((height - placeable.height) / 2.0f), 0.0f);
                return Unit.INSTANCE;
            });
        }
    }
}
