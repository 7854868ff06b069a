/*
 * Holds a map of entries that keeps the order in which they were inserted.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedRegistry {

    public final LinkedHashMap entries = new LinkedHashMap();

    public OrderedRegistry() {
        super();
    }
}
