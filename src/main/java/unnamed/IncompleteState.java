package unnamed;

/**
 * The state of a job that has not completed yet.
 */
public interface IncompleteState {
    boolean isActive();

    /** The list of handlers waiting for completion, or null while there is none. */
    Object getCompletionHandle();
}
