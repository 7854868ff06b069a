package unnamed;

import java.util.List;
import org.json.JSONObject;

/** JSON reads of release details, and the size units they are shown in. */
public final class JsonHelpers {
    public static final List<String> sizeUnits = List.of("B", "KB", "MB");

    private JsonHelpers() {
    }

    /** The string under key, or null when the key is missing or null. */
    public static String optStringOrNull(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }
}
