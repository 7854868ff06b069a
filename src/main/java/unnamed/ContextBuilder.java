/*
 * Copies a starting locals map into a HashMap, lets put add or replace entries, and wraps that map
 * in a new CompositionLocalMap.
 */
package unnamed;

import java.util.HashMap;

/** Builds a locals map from a starting one. */
public final class ContextBuilder {
    final HashMap<ProvidableCompositionLocal, LocalValueHolder> values;

    public ContextBuilder(CompositionLocalMap start) {
        // The copy keeps puts from changing start's own map.
        values = new HashMap<>(start.values);
    }

    public void put(ProvidableCompositionLocal key, LocalValueHolder holder) {
        values.put(key, holder);
    }

    public CompositionLocalMap build() {
        return new CompositionLocalMap(values);
    }
}
