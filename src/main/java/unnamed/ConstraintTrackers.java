package unnamed;

import android.content.Context;

/**
 * The trackers of WorkManager's constraints: batteryConfig whether the device charges,
 * storageConfig whether storage is not low, networkConfig whether the battery is not low, and
 * executor the network.
 */
public final class ConstraintTrackers {
    public final Context context;
    public final ConstraintTracker batteryConfig;
    public final ConstraintTracker storageConfig;
    public final ConstraintTracker networkConfig;
    public final ConstraintTracker executor;

    public ConstraintTrackers(Context context, TaskExecutor taskExecutor) {
        this.context = context;
        this.batteryConfig = new ConstraintTracker(context, taskExecutor, 0);
        this.storageConfig = new ConstraintTracker(context, taskExecutor, 1);
        this.networkConfig = new ConstraintTracker(context, taskExecutor, 2);
        this.executor = new ConstraintTracker(context, taskExecutor, 3);
    }
}
