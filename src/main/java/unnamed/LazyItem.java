package unnamed;

import java.util.Collections;

/**
 * The node of a scrolled container's layout (LayoutScrollModifier): the content is measured at any
 * size along the axis (vertical when reverse is set), the state's maxSize becomes the part that
 * does not fit, and the content is placed moved back by the state's position (measurer), kept
 * within [0, maxSize]; a change of the position lays it out again.
 */
public final class LazyItem extends ModifierNode implements LayoutModifierNode {
    public ThrottledState measureState;
    public boolean reverse;

    @Override
    public PagedSource measure(MeasureScope scope, Measurable measurable, long c) {
        boolean vertical = reverse;
        long childConstraints = vertical
                ? Constraints.of(Constraints.minWidth(c), Constraints.maxWidth(c), 0, Constraints.INFINITY)
                : Constraints.of(0, Constraints.INFINITY, Constraints.minHeight(c), Constraints.maxHeight(c));
        nk2 placeable = measurable.measure(childConstraints);
        int width = Math.max(Constraints.minWidth(c), Math.min(placeable.width, Constraints.maxWidth(c)));
        int height = Math.max(Constraints.minHeight(c), Math.min(placeable.height, Constraints.maxHeight(c)));
        int side = Math.max(0, vertical ? placeable.height - height : placeable.width - width);
        ThrottledState s = measureState;
        s.maxSize.setIntValue(side);
        // The position is read as state: a drag that moves it lays the container out again.
        int[] position = new int[1];
        ((AndroidComposeView) NodeKit.requireOwner(this)).snapshotObserver.observer.observeReads(this, node -> {
            AndroidComposeView.invalidateTree(o.layoutNode);
            return Unit.INSTANCE;
        }, () -> position[0] = s.measurer.getIntValue());
        return scope.layout(width, height, Collections.emptyMap(), placer -> {
            int scroll = Math.min(Math.max(position[0], 0), side);
            ((Placer) placer).placeRelative(placeable, vertical ? 0 : -scroll, vertical ? -scroll : 0, 0.0f);
            return Unit.INSTANCE;
        });
    }
}
