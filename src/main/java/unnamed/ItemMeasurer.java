/*
 * Builds a MeasuredItem for one index of a lazy grid: it takes the key and content type from
 * itemsProvider, measures the item's placeables with the given constraints, and adds the layout
 * direction, item scope and the grid values stored at construction. measureItem is the override
 * MeasuredItemProvider calls, and it always uses the slotOffset given to the constructor.
 */
package unnamed;

import java.util.List;

public final class ItemMeasurer extends MeasuredItemProvider {

    public final LazyItemsSource itemsProvider;
    public final MeasureScopeHolder measureScope;
    public final GridItemProvider itemProvider;
    public final int slotOffset;
    public final int spanCount;
    public final int spanSize;
    public final long baseConstraints;
    public final MeasureScopeHolder measureSource;

    public ItemMeasurer(LazyItemsSource provider, MeasureScopeHolder scope, int slotStart, GridItemProvider itemProvider, int spanCount, int spanSize, long constraints) {
        super(2);
        this.measureScope = scope;
        this.itemProvider = itemProvider;
        this.spanCount = spanCount;
        this.spanSize = spanSize;
        this.baseConstraints = constraints;
        this.itemsProvider = provider;
        // Same object as measureScope.
        this.measureSource = scope;
        this.slotOffset = slotStart;
    }

    @Override
    public final LazyMeasuredItem measureItem(int index, int lane, int span, long constraints) {
        // lane and span arrive in createItem's parameters named spanCount and spanIndex; that
        // parameter spanCount is distinct from the field this.spanCount, which is passed
        // separately.
        return this.createItem(index, constraints, lane, span, this.slotOffset);
    }

    public final MeasuredItem createItem(int index, long measureConstraints, int spanCount, int spanIndex, int slotStart) {
        LazyItemsSource provider = this.itemsProvider;
        Object key = provider.getKey(index);
        Object contentType = provider.intervals.getContentType(index);
        List children = measurePlaceables(this.measureSource, index, measureConstraints);
        int estimatedHeight;
        // The size comes from the fixed dimension: a fixed width gives minWidth, otherwise
        // minHeight is used, and a height that isn't fixed is only reported through Logger2.error.
        // For constraints with fixed width 300, estimatedHeight is 300.
        if (ConstraintsPacking.hasFixedWidth(measureConstraints)) {
            estimatedHeight = ConstraintsPacking.minWidth(measureConstraints);
        } else {
            if (!ConstraintsPacking.hasFixedHeight(measureConstraints)) {
                Logger2.error("does not have fixed height");
            }
            estimatedHeight = ConstraintsPacking.minHeight(measureConstraints);
        }
        LayoutDirection groupLayoutDirection = this.measureScope.scope.getLayoutDirection();
        ItemScope itemScope = this.itemProvider.itemScope;
        MeasuredItem layoutResult = new MeasuredItem(index, key, estimatedHeight, slotStart, groupLayoutDirection, this.spanCount, this.spanSize, children, this.baseConstraints, contentType, itemScope, measureConstraints, spanCount, spanIndex);
        return layoutResult;
    }

    /** createItem as ActionBlock kind 0 calls it, with the measure scope in the slot position: the item at this measurer's slot. */
    public final MeasuredItem createItem(int index, long measureConstraints, int spanCount, int spanIndex, MeasureScopeHolder scope) {
        return createItem(index, measureConstraints, spanCount, spanIndex, this.slotOffset);
    }
}
