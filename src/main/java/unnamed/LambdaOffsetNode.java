package unnamed;

/**
 * The node of Modifier.offset { }: offsetFn gives the offset (a LongResult, x in the high and y
 * in the low 32 bits) at placement, so reading state there only places again; rtlAware mirrors
 * x in Rtl.
 */
public final class LambdaOffsetNode extends ModifierNode implements LayoutModifierNode {
    public Function1 offsetFn;
    public boolean rtlAware;

    public LambdaOffsetNode(Function1 offsetFn, boolean rtlAware) {
        this.offsetFn = offsetFn;
        this.rtlAware = rtlAware;
    }

    @Override
    public PagedSource measure(MeasureScope scope, Measurable measurable, long constraints) {
        nk2 placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), placer -> {
            long offset = ((LongResult) offsetFn.invoke(placer)).packed;
            int x = (int) (offset >> 32);
            int y = (int) offset;
            if (rtlAware) {
                ((Placer) placer).placeRelative(placeable, x, y, 0.0f);
            } else {
                ((Placer) placer).place(placeable, x, y, 0.0f);
            }
            return Unit.INSTANCE;
        });
    }
}
