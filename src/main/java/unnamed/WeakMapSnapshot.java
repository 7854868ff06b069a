/*
 * Holds a weak reference together with a map of values and a timestamp in final fields, with no
 * logic of its own.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakMapSnapshot {
    public final WeakReference ref;
    public final Map values;
    public final long timestamp;

    public WeakMapSnapshot(WeakReference ref, Map map, long timestamp) {
        this.ref = ref;
        this.values = map;
        this.timestamp = timestamp;
    }
}
