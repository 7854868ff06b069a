package unnamed;

import java.util.List;

/**
 * Measures the items of a lazy layout for its measure pass: measureItem gives the item at index
 * in the lane and span it takes, under the constraints; measurePlaceables measures its content.
 */
public abstract class MeasuredItemProvider {
    public final int kind;

    public MeasuredItemProvider(int kind) {
        this.kind = kind;
    }

    public abstract LazyMeasuredItem measureItem(int index, int lane, int span, long constraints);

    /** The placeables of the item at index, measured under constraints. */
    public final List measurePlaceables(MeasureScopeHolder scope, int index, long constraints) {
        return scope.measure(index, constraints);
    }
}
