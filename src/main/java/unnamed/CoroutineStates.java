package unnamed;

import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.TimeoutCancellationException;

/** Completion states of kotlinx's jobs under the names ApkUtils.startUndispatched reads. */
public final class CoroutineStates {
    /** The state of a job whose body is done but whose children still run. */
    public static final Object WAITING_FOR_CHILDREN = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private CoroutineStates() {
    }

    /** The value of a completed job's state. */
    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /** The coroutine whose timeout raised e. */
    public static Object timeoutOwner(TimeoutCancellationException e) {
        return e.coroutine;
    }
}
