package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;

/** JSON arrays as lists. */
public final class JsonArrays {
    private JsonArrays() {
    }

    /** The elements of array (JSONArray elements stay JSONArray); a null array is empty. */
    public static List<Object> toList(JSONArray array) {
        ArrayList<Object> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.opt(i));
            }
        }
        return list;
    }
}
