package unnamed;

/**
 * Node of Modifier.offset (ActionBlock kind 15 places its content): the content keeps its size and is moved by offsetX, offsetY in dp, mirrored in Rtl
 * when rtlAware.
 */
public final class OffsetNode extends ModifierNode implements LayoutModifierNode {
    public float offsetX;
    public float offsetY;
    public boolean rtlAware;

    public OffsetNode(float offsetX, float offsetY, boolean rtlAware) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rtlAware = rtlAware;
    }

    @Override
    public PagedSource measure(MeasureScope scope, Measurable measurable, long constraints) {
        nk2 placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, EmptyHolder.INSTANCE, new ActionBlock(this, placeable, 15));
    }
}
