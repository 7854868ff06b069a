/*
 * An immutable set of conditions for a work item. NONE is what a new WorkSpec starts with, and
 * WorkRequestBuilder.build reads requiresDeviceIdle to refuse backoff criteria on idle-mode work.
 */
package unnamed;

import java.util.Set;

/**
 * What a work item needs before it runs. Network types: 1 not required, 2 connected,
 * 3 unmetered, 4 not roaming, 5 metered, 6 temporarily unmetered.
 */
public final class WorkRequestConstraints {
    /**
     * NONE has network type 1 (not required), no charging, idle, battery or storage condition, -1
     * for both content-trigger delays and an empty trigger set.
     */
    public static final WorkRequestConstraints NONE = new WorkRequestConstraints(ConstraintDefaults.DEFAULT, 1, false, false, false, false, -1L, -1L, EmptySet.INSTANCE);
    public final ConstraintDefaults requiredNetworkRequest;
    /**
     * Holds one of the codes 1 to 6 listed above. The constructor takes any int without checking
     * it.
     */
    public final int requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    /**
     * In NONE, this and contentTriggerMaxDelay are both -1.
     */
    public final long contentTriggerUpdateDelay;
    public final long contentTriggerMaxDelay;
    /**
     * The content URIs whose changes trigger the work; NONE uses EmptySet.INSTANCE.
     */
    public final Set contentUriTriggers;

    public WorkRequestConstraints(ConstraintDefaults requiredNetworkRequest, int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelay, long contentTriggerMaxDelay, Set contentUriTriggers) {
        this.requiredNetworkRequest = requiredNetworkRequest;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelay = contentTriggerUpdateDelay;
        this.contentTriggerMaxDelay = contentTriggerMaxDelay;
        this.contentUriTriggers = contentUriTriggers;
    }
}
