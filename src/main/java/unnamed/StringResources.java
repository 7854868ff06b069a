package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** String helpers: putting a list of strings into a Bundle. */
public final class StringResources {
    private StringResources() {
    }

    public static void putStringList(Bundle bundle, String key, List list) {
        bundle.putStringArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList<String>(list));
    }
}
