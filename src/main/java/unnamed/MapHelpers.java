package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin map helpers. */
public final class MapHelpers {
    private MapHelpers() {
    }

    public static int capacity(int expectedSize) {
        return CommonKt.mapCapacity(expectedSize);
    }

    /** A new map of map's entries, those of other replacing entries of the same key. */
    public static Map plus(Map map, Map other) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.putAll(other);
        return result;
    }
}
