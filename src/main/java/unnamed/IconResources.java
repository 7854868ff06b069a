package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Helpers of the navigation bar: its icons (painterResource) and a snapshot of its navigators. */
public final class IconResources extends PainterResources {
    private IconResources() {
    }

    /** A read-only snapshot of map, in its iteration order. */
    public static Map toMap(Map map) {
        return java.util.Collections.unmodifiableMap(new LinkedHashMap(map));
    }
}
