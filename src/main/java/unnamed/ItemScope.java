package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The measure scope of a lazy layout (LazyLayoutMeasureScope): the subcompose measure scope that
 * it forwards to, with the factory of the items' content (FetchState). No caller measures an item
 * by index through it (GestureState, its reader, has no implementer).
 */
public final class ItemScope implements MeasureScope {
    public final Object itemContentFactory;
    public final MeasureScope scope;

    public ItemScope(Object itemContentFactory, MeasureScope scope) {
        this.itemContentFactory = itemContentFactory;
        this.scope = scope;
    }

    @Override
    public PagedSource createLayoutResult(int width, int height, Map alignmentLines, Function1 placement, Function1 rulers) {
        return scope.createLayoutResult(width, height, alignmentLines, placement, rulers);
    }

    @Override
    public List subcompose(Function2 content, Object slotId) {
        return scope.subcompose(content, slotId);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return scope.getLayoutDirection();
    }

    @Override
    public boolean isLookahead() {
        return scope.isLookahead();
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }
}
