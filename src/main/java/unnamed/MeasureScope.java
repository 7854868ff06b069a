package unnamed;

import java.util.Map;

/** Scope of a measure pass: density, direction and the making of measure results. */
public interface MeasureScope extends IntrinsicContext {
    PagedSource createLayoutResult(int width, int height, Map alignmentLines, Function1 placement, Function1 rulers);

    default PagedSource layout(int width, int height, Map alignmentLines, Function1 placement) {
        return createLayoutResult(width, height, alignmentLines, placement, null);
    }

    default PagedSource k0(int width, int height, Map alignmentLines, Function1 placement) {
        return layout(width, height, alignmentLines, placement);
    }

    default boolean isLookingAhead() {
        return isLookahead();
    }

    default boolean s() {
        return isLookahead();
    }

    /** Composes content as the slot slotId of a SubcomposeLayout; the measurables it emitted. */
    default java.util.List subcompose(Function2 content, Object slotId) {
        throw new IllegalStateException("subcompose is only available in the measure block of a SubcomposeLayout");
    }
}
