package unnamed;

import java.util.LinkedHashMap;

/** The names found for navigator classes so far (b: class to name). */
public final class NavigatorNames {
    public static final LinkedHashMap b = new LinkedHashMap();

    private NavigatorNames() {
    }
}
