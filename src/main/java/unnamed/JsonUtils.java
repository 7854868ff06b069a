/*
 * Turns a JSONArray into a list of its elements' strings, in order; the array must not be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

/** JSON arrays of strings. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static List<String> toStrings(JSONArray array) {
        ArrayList<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // optString turns non-string elements into their text.
            list.add(array.optString(i));
        }
        return list;
    }
}
