package unnamed;

import java.util.Map;

/** The holders of composition locals at a point of the composition; immutable. */
public final class CompositionLocalMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new java.util.HashMap<>());
    final Map<ProvidableCompositionLocal, LocalValueHolder> values;

    CompositionLocalMap(Map<ProvidableCompositionLocal, LocalValueHolder> values) {
        this.values = values;
    }

    /** The value of local here; a local missing from the map reads through its default holder. */
    public Object read(ProvidableCompositionLocal local) {
        LocalValueHolder holder = values.get(local);
        return (holder == null ? local.defaultHolder() : holder).read(this);
    }

    /** The holder of local, or null. */
    public Object get(Object local) {
        return values.get(local);
    }

    public boolean containsKey(Object local) {
        return values.containsKey(local);
    }

    /** The holders for provided values, over parent; previous holders are reused when equal. */
    public static CompositionLocalMap merge(ProvidedValue[] provided, CompositionLocalMap parent, CompositionLocalMap previous) {
        ContextBuilder builder = new ContextBuilder(EMPTY);
        for (ProvidedValue value : provided) {
            ProvidableCompositionLocal key = value.key;
            if (value.canOverride || !parent.containsKey(key)) {
                builder.put(key, key.updatedHolder(value, (LocalValueHolder) previous.get(key)));
            }
        }
        return builder.build();
    }

    /** This map with the holders of other put over it. */
    public CompositionLocalMap putAll(CompositionLocalMap other) {
        ContextBuilder builder = new ContextBuilder(this);
        builder.values.putAll(other.values);
        return builder.build();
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
