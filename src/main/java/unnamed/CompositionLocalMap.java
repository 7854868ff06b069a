package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The values that composition locals have at a point of the composition; immutable. */
public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());
    final Map<ProvidableCompositionLocal, Object> values;

    CompositionLocalMap(Map<ProvidableCompositionLocal, Object> values) {
        this.values = values;
    }

    /** The value of local here: the provided one, or else its default. */
    public Object read(ProvidableCompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.getDefaultValue();
    }

    public Object get(Object local) {
        return values.get(local);
    }

    public boolean containsKey(Object local) {
        return values.containsKey(local);
    }

    /** This map with the given values provided on top. */
    public CompositionLocalMap plus(ProvidedValue[] provided) {
        HashMap<ProvidableCompositionLocal, Object> next = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            if (value.canOverride || !values.containsKey(value.local)) {
                next.put(value.local, value.value);
            }
        }
        return new CompositionLocalMap(next);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionLocalMap && values.equals(((CompositionLocalMap) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
