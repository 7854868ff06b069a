/*
 * Contract for an indexed, counted source with attributes and refresh; fallback defaults to null.
 */
package unnamed;

import java.util.Map;

public interface PagedSource {
    Map getAttributes();

    int getCount();

    default Function1 getFallback() {
        return null;
    }

    int getIndex();

    void refresh();
}
