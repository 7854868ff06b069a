/*
 * Keeps per-WorkSpecId entries in two maps, b and c, guarded by the lock object d. a stops an id
 * by removing it from both maps.
 */
package unnamed;

import java.util.HashMap;

public final class n04 {
    public static final String e = LogManager.f("WorkTimer");

    public final bb a;
    public final HashMap b;
    public final HashMap c;
    public final Object d;

    public n04(bb scheduler) {
        this.a = scheduler;
        this.b = new HashMap<>();
        this.c = new HashMap<>();
        this.d = new Object();
    }

    public final void a(WorkSpecId id) {
        synchronized (d) {
            // The c entry is removed, and the stop logged, only when b held an entry for the id.
            if (b.remove(id) != null) {
                LogManager.d().a(e, "Stopping timer for " + id);
                c.remove(id);
            }
        }
    }
}
