package unnamed;

/** Whether a back gesture is in progress on a navigation event dispatcher. */
public enum NavigationEventState {
    IDLE,
    IN_PROGRESS
}
