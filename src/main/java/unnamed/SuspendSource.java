package unnamed;

/**
 * Owner of a suspend call whose frame (ResumeContinuation) re-enters call with itself when it is
 * resumed.
 */
public interface SuspendSource {
    Object call(Continuation frame);
}
