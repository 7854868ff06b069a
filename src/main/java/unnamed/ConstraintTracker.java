/*
 * Reads one device state, chosen by kind, each time readState is called. Storage and battery come
 * from sticky broadcasts and the network comes from ConnectivityManager. No receiver or callback
 * is registered, so every call queries the system again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;

/**
 * Reads one state of the device that work constraints depend on. kind: 0 whether it charges,
 * 1 whether storage is not low, 2 whether the battery is not low (Booleans), 3 the network (a
 * NetworkState).
 */
public final class ConstraintTracker {
    /** A battery level at or below 15% is low. */
    private static final float LOW_BATTERY = 0.15f;
    public final Context context;
    public final TaskExecutor taskExecutor;
    public final int kind;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor, int kind) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.kind = kind;
    }

    /**
     * Returns a Boolean for kinds 0 to 2 and a NetworkState for kind 3. Any kind other than 1 or 3
     * falls through to the battery reading, where every kind except 0 gets the low-battery answer.
     */
    public Object readState() {
        if (kind == 1) {
            // A null receiver only fetches the sticky storage-low broadcast; no such intent means
            // storage is not low, hence true.
            return context.registerReceiver(null, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)) == null;
        }
        if (kind == 3) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
            // With no active network caps is null, so every capability flag reads false, while
            // metered still comes from the manager.
            boolean connected = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            return new NetworkState(connected, caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                    manager.isActiveNetworkMetered(), caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING));
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Without the sticky battery broadcast, both battery kinds read false.
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery counts as charging, so a plugged-in full device still meets a charging
        // constraint.
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        if (kind == 0) {
            return charging;
        }
        // Example: level 15 of scale 100 gives 0.15, which is not above LOW_BATTERY, so the
        // battery is low unless it is charging; 16 of 100 passes.
        float level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return charging || level > LOW_BATTERY;
    }
}
