package unnamed;

/** Whether a triggered job may run (enabled) and whether it runs now (ContinuationLambda kind 2). */
public final class TriggerState {
    public final boolean enabled;
    public final boolean inProgress;

    public TriggerState(boolean enabled, boolean inProgress) {
        this.enabled = enabled;
        this.inProgress = inProgress;
    }
}
