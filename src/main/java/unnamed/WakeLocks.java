package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Wake locks of WorkManager. */
public final class WakeLocks {
    private WakeLocks() {
    }

    /** A partial wake lock (the CPU stays on) named after the tag. */
    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        PowerManager manager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: " + tag);
    }
}
