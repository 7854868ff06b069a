package unnamed;

/**
 * A work item as it is stored: its worker, state, timing and constraints. States: 1 enqueued,
 * 2 running, 3 succeeded, 4 failed, 5 blocked, 6 cancelled. Backoff policies: 1 exponential,
 * 2 linear. Times are in milliseconds; scheduleRequestedAt is -1 until a scheduler got the work.
 */
public final class WorkSpec {
    public static final String TAG = LogManager.tagWithPrefix("WorkSpec");
    public static final long MIN_PERIODIC_INTERVAL = 900000L;
    public static final long MIN_PERIODIC_FLEX = 300000L;
    public final String workSpecId;
    public final String workerClassName;
    public int state = 1;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public WorkRequestConstraints constraints = WorkRequestConstraints.NONE;
    public int backoffPolicy = 1;
    public long backoffDelay = 30000L;
    public long lastEnqueueTime;
    public long scheduleRequestedAt = -1L;
    public int runAttemptCount;
    public int generation;

    public WorkSpec(String workSpecId, String workerClassName) {
        this.workSpecId = workSpecId;
        this.workerClassName = workerClassName;
    }

    public boolean isPeriodic() {
        return intervalDuration != 0L;
    }

    /**
     * Makes the work periodic: the interval is at least 15 minutes, and the flex (the window at
     * the end of each interval in which it may run) lies between 5 minutes and the interval.
     */
    public void setPeriod(long interval, long flex) {
        if (interval < MIN_PERIODIC_INTERVAL) {
            LogManager.get().warn(TAG, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        intervalDuration = Math.max(interval, MIN_PERIODIC_INTERVAL);
        if (flex < MIN_PERIODIC_FLEX) {
            LogManager.get().warn(TAG, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (flex > intervalDuration) {
            LogManager.get().warn(TAG, "Flex duration greater than interval duration; Changed to " + intervalDuration);
        }
        flexDuration = Math.min(Math.max(flex, MIN_PERIODIC_FLEX), intervalDuration);
    }
}
