/*
 * Keeps a scheduler, a bb clock, an eh3 store and an initially empty HashMap together; it defines
 * no methods of its own.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG;
    public final Scheduler alarmManager;
    public final bb clock;
    public final HashMap pendingWorks;
    public final eh3 workStore;

    static {
        // TAG is created once, at class load, through LogManager.f.
        TAG = LogManager.f("DelayedWorkTracker");
    }

    public DelayedWorkTracker(Scheduler alarmManager, bb clock, eh3 workStore) {
        this.alarmManager = alarmManager;
        this.clock = clock;
        this.workStore = workStore;
        this.pendingWorks = new HashMap();
    }
}
