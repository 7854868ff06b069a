package unnamed;

import java.util.Map;

/** Casts and widenings that compiled Kotlin code makes through helpers. */
public final class Conversions {
    private Conversions() {
    }

    public static long toLong(Integer value) {
        return value.longValue();
    }

    /** The same map, seen as one that can change. */
    public static Map asMutableMap(Object map) {
        return (Map) map;
    }
}
