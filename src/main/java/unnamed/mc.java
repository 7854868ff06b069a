package unnamed;

import java.util.List;

/** Measure policy of a popup's anchor node (kind 0): it takes no room and tells the popup the layout direction. */
public final class mc implements MeasurePolicy {
    public final dm2 layout;
    public final LayoutDirection layoutDirection;
    public final int kind;

    public mc(dm2 layout, LayoutDirection layoutDirection, int kind) {
        this.layout = layout;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    @Override
    public PagedSource measure(MeasureScope scope, List measurables, long constraints) {
        layout.parentLayoutDirection = layoutDirection;
        return scope.layout(0, 0, java.util.Collections.emptyMap(), placer -> Unit.INSTANCE);
    }
}
