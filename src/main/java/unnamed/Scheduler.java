package unnamed;

/**
 * Hands work to a way of running it. An eligible scheduler has limited slots: it gets only the
 * items not scheduled before, up to the configured limit; the others get every enqueued item.
 */
public interface Scheduler {
    boolean isEligible();

    void schedule(WorkSpec[] workSpecs);

    /** Stops scheduling the work of workSpecId; a scheduler that keeps none of the work it was handed has nothing to stop. */
    default void cancel(String workSpecId) {
    }
}
