package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** System properties that LoggingBase sets when it loads (none are known to the code). */
public final class PropertyTable {
    public static final Map ENTRIES = new LinkedHashMap();

    private PropertyTable() {
    }

    public static void apply(String key, String value) {
        System.setProperty(key, value);
    }
}
