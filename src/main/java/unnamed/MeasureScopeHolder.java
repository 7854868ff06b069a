package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The measure scope of a lazy layout (LazyLayoutMeasureScope): scope is the SubcomposeLayout's
 * measure scope; measure composes the item at index (once per pass) under its key and measures
 * each of its children.
 */
public final class MeasureScopeHolder {
    public final ItemProvider items;
    public final MeasureScope scope;
    private final HashMap<Integer, List> placeablesCache = new HashMap<>();

    public MeasureScopeHolder(ItemProvider items, MeasureScope scope) {
        this.items = items;
        this.scope = scope;
    }

    public List measure(int index, long constraints) {
        List cached = placeablesCache.get(index);
        if (cached != null) {
            return cached;
        }
        Object key = items.getKey(index);
        Function2 content = (composer, changed) -> {
            items.renderItem(index, key, (Composer) composer, 0);
            return Unit.INSTANCE;
        };
        List measurables = scope.subcompose(content, key);
        ArrayList placeables = new ArrayList(measurables.size());
        for (Object measurable : measurables) {
            placeables.add(((Measurable) measurable).measure(constraints));
        }
        placeablesCache.put(index, placeables);
        return placeables;
    }
}
