package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

/** Kotlin's getValue: a key that the map lacks fails; a key mapped to null gives null. */
public final class MapLookup {
    private MapLookup() {
    }

    public static Object lookup(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
